package com.zalsavo.privacyPolicy;

import java.util.List;

/**
 * A page of text from the API: its items hold HTML descriptions.
 */
public class PrivacyPolicyModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}

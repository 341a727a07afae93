/*
 * Plain holder for profile name, server and purpose text. Each value starts as an empty string
 * rather than null, and the setters store whatever they get, including null, without checks.
 */
package com.zalsavo.personalization;

public class PersonalizationModelCreateProfileModel {
    private String profile_name;
    private String server;
    private String purpose;

    /**
     * Empty defaults let a reader call length or trim before any setter runs.
     */
    public PersonalizationModelCreateProfileModel() {
        this.profile_name = "";
        this.server = "";
        this.purpose = "";
    }


    public String getProfile_name() {
        return profile_name;
    }


    public void setProfile_name(String profile_name) {
        this.profile_name = profile_name;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

}

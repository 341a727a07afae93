/*
 * Holds the server list from the API's JSON answer and gives read-only access to it. The field
 * names match the answer's keys, so Gson fills them without setters, and renaming a field would
 * leave it null. getData returns null when the answer had no data key.
 */
package com.zalsavo.serverList.server_listing_models;

import java.util.List;

/**
 * The API's server list.
 */
public class ServerListingMainModel {
    private List<Server> data;

    public List<Server> getData() {
        return data;
    }

    /**
     * One VPN server: server_type is "free" or "premium"; flag_url names the flag's file.
     */
    public static class Server {
        /**
         * Every field is a String, the id included.
         */
        private String server_id;
        private String server_name;
        private String server_state;
        private String server_type;
        private String flag_url;
        private String server_username;
        private String server_password;

        public String getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_state() {
            return server_state;
        }

        public String getServer_type() {
            return server_type;
        }

        public String getFlag_url() {
            return flag_url;
        }

        public String getServer_username() {
            return server_username;
        }

        public String getServer_password() {
            return server_password;
        }
    }
}

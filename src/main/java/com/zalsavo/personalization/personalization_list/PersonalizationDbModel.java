/*
 * One saved profile row: a long id plus nine string fields for profile name, server name, purpose,
 * flag, full server name, server id, stored password value, state and full server type. All the
 * strings start empty. The setters store null as given, and the create screen passes null when no
 * server was picked. Readers such as the recycler adapter call length and toLowerCase on purpose
 * and full name, so those two must not be null when a row is bound.
 */
package com.zalsavo.personalization.personalization_list;

public class PersonalizationDbModel {
    /**
     * The id has no default assignment, so it stays 0 until setId is called.
     */
    private long id;
    private String Server_profile_name = "", Server_name = "", Server_Purpose = "", Server_flag = "", Server_full_name = "",
            server_id = "", server_encrypted_password = "", Server_state = "", Server_full_type = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_encrypted_password() {
        return server_encrypted_password;
    }

    public void setServer_encrypted_password(String server_encrypted_password) {
        this.server_encrypted_password = server_encrypted_password;
    }

    public String getServer_state() {
        return Server_state;
    }

    public void setServer_state(String server_state) {
        Server_state = server_state;
    }


    public String getServer_flag() {
        return Server_flag;
    }

    public void setServer_flag(String server_flag) {
        Server_flag = server_flag;
    }

    public String getServer_full_name() {
        return Server_full_name;
    }

    public void setServer_full_name(String server_full_name) {
        Server_full_name = server_full_name;
    }

    public String getServer_full_type() {
        return Server_full_type;
    }

    public void setServer_full_type(String server_full_type) {
        Server_full_type = server_full_type;
    }


    public String getServer_profile_name() {
        return Server_profile_name;
    }

    public void setServer_profile_name(String server_profile_name) {
        Server_profile_name = server_profile_name;
    }

    public String getServer_name() {
        return Server_name;
    }

    /**
     * The create screen stores the spinner's display text here, for example "name - state", while
     * the bare name goes into Server_full_name.
     */
    public void setServer_name(String server_name) {
        Server_name = server_name;
    }

    public String getServer_Purpose() {
        return Server_Purpose;
    }

    public void setServer_Purpose(String server_Purpose) {
        Server_Purpose = server_Purpose;
    }

}

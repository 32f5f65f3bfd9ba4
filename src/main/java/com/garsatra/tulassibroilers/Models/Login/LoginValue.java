/*
 * Carries the outgoing login JSON with password, username and version strings, each set separately
 * and serialized by Gson under its annotated key.
 */
package com.garsatra.tulassibroilers.Models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginValue implements Serializable {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Version is sent as a string alongside the credentials; nothing here fills it in
     * automatically.
     */
    @SerializedName("version")
    @Expose
    private String version;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}

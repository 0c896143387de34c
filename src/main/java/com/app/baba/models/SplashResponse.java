/*
 * Holds a version name, an app link and a force flag, each parsed by Gson through @SerializedName.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashResponse {

    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("app_link")
    @Expose
    private String appLink;
    /**
     * A primitive boolean, so a missing key or a JSON null leaves it false rather than null.
     */
    @SerializedName("force")
    @Expose
    private boolean force;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}

package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A notice from the login response, shown as a banner on the home screen. type also names the
 * flag that records whether the user closed it.
 */
public class NotificationData {

    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("is_show")
    @Expose
    private boolean show;

    public boolean isShow() {
        return show;
    }
}

/*
 * Describes one game loaded from JSON: id, name, code, allowed digits, rate, icon URL, a
 * full-session flag, a status and timestamps, with a getter and setter for each. It implements
 * Serializable. Every numeric field is a primitive int, so any missing key reads as 0.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Game implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * Kept as a raw String; nothing here splits or validates it.
     */
    @SerializedName("allowed_digits")
    private String allowedDigits;

    @SerializedName("rate")
    private int rate;

    @SerializedName("icon_url")
    private String icon_url;

    /**
     * Stored as an int rather than a boolean, so an absent key and a 0 value cannot be told apart.
     */
    @SerializedName("is_full_session")
    private int is_full_session;

    @SerializedName("status")
    private int status;


    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    // Getters and Setters

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAllowedDigits() {
        return allowedDigits;
    }

    public void setAllowedDigits(String allowedDigits) {
        this.allowedDigits = allowedDigits;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }


    public int getIs_full_session() {
        return is_full_session;
    }

    public void setIs_full_session(int is_full_session) {
        this.is_full_session = is_full_session;
    }

    /**
     * Named like a boolean getter but returns the int status as is, so callers compare it with a
     * number rather than testing it as a condition.
     */
    public int isStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}

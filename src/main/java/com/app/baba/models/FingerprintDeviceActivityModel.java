/*
 * Holds one device-activity record: visitor identity, OS details, first and last seen times,
 * request and IP data, a session context, a confidence score and a found flag. Each field maps to
 * a JSON key of the same name. It implements Serializable, so it can be passed through Java
 * serialization, and its only computation is stamping the creation time.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change breaks reading older serialized copies.
 */
public class FingerprintDeviceActivityModel implements Serializable {

    @SerializedName("visitorId")
    private String visitorId;

    @SerializedName("osName")
    private String osName;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("androidVersionName")
    private String androidVersionName;

    @SerializedName("firstSeenAt")
    private String firstSeenAt;

    @SerializedName("lastSeenAt")
    private String lastSeenAt;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("ipAddress")
    private String ipAddress;

    /**
     * Set from the device clock when the object is constructed. Because the field is a primitive,
     * Gson keeps that value when the key is missing or null, and a JSON value replaces it.
     */
    @SerializedName("timestamp")
    private long timestamp = System.currentTimeMillis();

    @SerializedName("sessionContext")
    private String sessionContext;

    /**
     * Boxed Double and Boolean let absent values stay null, distinct from 0.0 or false; unboxing
     * them without a check throws.
     */
    @SerializedName("confidenceScore")
    private Double confidenceScore;

    @SerializedName("visitorFound")
    private Boolean visitorFound;

    public String getAndroidVersionName() {
        return androidVersionName;
    }

    public Double getConfidenceScore() {
        return confidenceScore;
    }

    public String getFirstSeenAt() {
        return firstSeenAt;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionContext() {
        return sessionContext;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Boolean getVisitorFound() {
        return visitorFound;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setAndroidVersionName(String androidVersionName) {
        this.androidVersionName = androidVersionName;
    }

    public void setConfidenceScore(Double confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    public void setFirstSeenAt(String firstSeenAt) {
        this.firstSeenAt = firstSeenAt;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSessionContext(String sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Replaces the construction-time stamp, so the value should use the same milliseconds unit as
     * System.currentTimeMillis.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVisitorFound(Boolean visitorFound) {
        this.visitorFound = visitorFound;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}

/*
 * Gson fills the private fields by the keys named in @SerializedName, and each getter returns its
 * field unchanged. isSuccess is the only derived value. A key missing from the JSON leaves its
 * String null and lat and lon at 0.0, so callers should check isSuccess and use getMessage on
 * failure.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * IP geolocation lookup result (status "success" or "fail" with a message).
 */
public class IPGeolocationResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("regionName")
    @Expose
    private String regionName;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("zip")
    @Expose
    private String zip;

    /**
     * A missing or null "lat" leaves 0.0, which looks the same as a real zero coordinate.
     */
    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lon")
    @Expose
    private double lon;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("isp")
    @Expose
    private String isp;

    @SerializedName("org")
    @Expose
    private String org;

    /**
     * "as" is the JSON key; the field can share the name because as is not a Java keyword.
     */
    @SerializedName("as")
    @Expose
    private String as;

    @SerializedName("query")
    @Expose
    private String query;

    public boolean isSuccess() {
        // The constant is on the left, so a null status gives false instead of throwing; any value
        // other than exactly "success", such as "fail", counts as failure.
        return "success".equals(status);
    }

    public String getMessage() {
        return message;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public String getAs() {
        return as;
    }

    public String getQuery() {
        return query;
    }
}

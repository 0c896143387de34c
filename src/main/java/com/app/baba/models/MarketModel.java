/*
 * Describes one market parsed from JSON: its id, name, category, status code and label, bid open
 * and close times with their last times, an open time, a holiday code, a formatted result,
 * timestamps and a nested Days object for Saturday and Sunday entries. Every field carries both
 * @SerializedName and @Expose, so it is mapped under a default Gson and also under a Gson set to
 * handle only exposed fields. All times and timestamps stay strings, and nothing here parses or
 * compares them. Both classes are Serializable, so a market can be passed whole with its Days.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketModel implements Serializable {
    /**
     * The four bid time strings are copied through unchanged, so callers receive whatever format
     * the server sends.
     */
    @SerializedName("close_bid_last_time")
    @Expose
    private String closeBidLastTime;
    /**
     * Boxed Boolean: it is null when the key is missing, so a bare unboxing test such as if
     * (getIsClosed()) throws NullPointerException in that case.
     */
    @SerializedName("is_closed")
    @Expose
    private Boolean isClosed;
    @SerializedName("open_bid_time")
    @Expose
    private String openBidTime;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double for
     * any number, a Boolean, a map, a list or null. Callers must check the type before using it.
     */
    @SerializedName("payment_time")
    @Expose
    private Object paymentTime;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("market_open_time")
    @Expose
    private String marketOpenTime;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer codes rather than booleans; a missing key leaves null, so compare with equals or
     * check for null before unboxing.
     */
    @SerializedName("holiday")
    @Expose
    private Integer holiday;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Has a getter but no setter, so code can read this value but cannot replace it after parsing.
     */
    @SerializedName("formatted_result")
    @Expose
    private String formatted_result;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("status_label")
    @Expose
    private String status_label;
    /**
     * The JSON key is singular while the field and its accessors use the plural; the annotation is
     * what binds them.
     */
    @SerializedName("result_diff_minute")
    @Expose
    private String resultDiffMinutes;
    /**
     * A nested object that stays null when the JSON has no days key, so a chain such as
     * getDays().getSaturday() needs a null check first.
     */
    @SerializedName("days")
    @Expose
    private Days days;
    @SerializedName("close_bid_time")
    @Expose
    private String closeBidTime;
    @SerializedName("open_bid_last_time")
    @Expose
    private String openBidLastTime;

    public String getCloseBidLastTime() {
        return closeBidLastTime;
    }

    public void setCloseBidLastTime(String closeBidLastTime) {
        this.closeBidLastTime = closeBidLastTime;
    }

    public Boolean getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(Boolean isClosed) {
        this.isClosed = isClosed;
    }

    public String getOpenBidTime() {
        return openBidTime;
    }

    public void setOpenBidTime(String openBidTime) {
        this.openBidTime = openBidTime;
    }

    public Object getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Object paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getMarketOpenTime() {
        return marketOpenTime;
    }

    public void setMarketOpenTime(String marketOpenTime) {
        this.marketOpenTime = marketOpenTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getHoliday() {
        return holiday;
    }

    public void setHoliday(Integer holiday) {
        this.holiday = holiday;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getFormatted_result() {
        return formatted_result;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStatus_label() {
        return status_label;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public String getResultDiffMinutes() {
        return resultDiffMinutes;
    }

    public void setResultDiffMinutes(String resultDiffMinutes) {
        this.resultDiffMinutes = resultDiffMinutes;
    }

    public Days getDays() {
        return days;
    }

    public void setDays(Days days) {
        this.days = days;
    }

    public String getCloseBidTime() {
        return closeBidTime;
    }

    public void setCloseBidTime(String closeBidTime) {
        this.closeBidTime = closeBidTime;
    }

    public String getOpenBidLastTime() {
        return openBidLastTime;
    }

    public void setOpenBidLastTime(String openBidLastTime) {
        this.openBidLastTime = openBidLastTime;
    }


    /**
     * Weekend entries kept as free-form strings; nothing here interprets them.
     */
    public static class Days implements Serializable {

        @SerializedName("saturday")
        @Expose
        private String saturday;
        @SerializedName("sunday")
        @Expose
        private String sunday;

        public String getSaturday() {
            return saturday;
        }

        public void setSaturday(String saturday) {
            this.saturday = saturday;
        }

        public String getSunday() {
            return sunday;
        }

        public void setSunday(String sunday) {
            this.sunday = sunday;
        }

    }
}

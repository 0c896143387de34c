/*
 * Models one page of a referral list, with the same paging fields as the passbook page and a list
 * of Item rows. Each row holds a phone, a username, a date string and an earning. Fields are bound
 * to JSON keys through @SerializedName, and the class contains nothing beyond plain accessors.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferListModel {

    /**
     * Object-typed like the passbook's, so a numeric value arrives as a Double (2 becomes 2.0),
     * while the other page fields are Integer.
     */
    @SerializedName("previous_page")
    @Expose
    private Object previousPage;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    public Object getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(Object previousPage) {
        this.previousPage = previousPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public static class Item {

        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("username")
        @Expose
        private String username;
        /**
         * Bound to the key "date" although the field is named datetime; the text is kept exactly
         * as sent.
         */
        @SerializedName("date")
        @Expose
        private String datetime;
        /**
         * Integer, so a fractional earning such as 12.5 in the JSON makes Gson fail with a syntax
         * error instead of truncating it, and a missing key leaves null.
         */
        @SerializedName("earning")
        @Expose
        private Integer earning;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public Integer getEarning() {
            return earning;
        }

        public void setEarning(Integer earning) {
            this.earning = earning;
        }


        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}

/*
 * Models one page of a paginated statement: paging numbers for the current, last, previous and
 * next pages, plus a list of Item entries. Each Item records one amount change with the balance
 * before and after it. Gson fills the fields from the JSON keys named in @SerializedName. The
 * paging fields give a caller what it needs to decide whether to fetch another page; nothing here
 * fetches it.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassbookModel {
    /**
     * Object rather than Integer, so Gson turns a number into a Double (1 arrives as 1.0) and a
     * missing key into null, while the other page fields are Integer.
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
    /**
     * Integer, so a JSON null or missing key gives null rather than 0, and a paging loop must stop
     * on null before unboxing.
     */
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

        /**
         * The three amounts are stored as sent, and this class never checks that previousAmount
         * and transactionAmount lead to currentAmount. For example, 100.0, 25.0 and 75.0 are kept
         * as they are, whatever type says.
         */
        @SerializedName("previous_amount")
        @Expose
        private Double previousAmount;
        @SerializedName("transaction_date")
        @Expose
        private String transactionDate;
        /**
         * Free text from the server; nothing here derives the direction of the change from it.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("transaction_amount")
        @Expose
        private Double transactionAmount;
        @SerializedName("particular")
        @Expose
        private String particular;
        @SerializedName("current_amount")
        @Expose
        private Double currentAmount;

        public Double getPreviousAmount() {
            return previousAmount;
        }

        public void setPreviousAmount(Double previousAmount) {
            this.previousAmount = previousAmount;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Double getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(Double transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getParticular() {
            return particular;
        }

        public void setParticular(String particular) {
            this.particular = particular;
        }

        public Double getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(Double currentAmount) {
            this.currentAmount = currentAmount;
        }

    }
}

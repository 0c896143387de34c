/*
 * Models one page of bid history from a paged JSON response. The outer class holds the page
 * numbers and the list, and the nested Item holds one bid. Gson fills fields by their
 * SerializedName keys, and nothing here computes or checks values, so whether currentPage,
 * nextPage and lastPage agree depends on the server. A missing key leaves its field null,
 * including items, so callers must handle a null list as well as an empty one.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidHistoryModel {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("items")
    @Expose
    private List<Item> items;
    /**
     * Boxed like the other page numbers, so comparing it with currentPage by == compares
     * references for values outside the Integer cache (above 127); use equals or unbox first.
     */
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;
    /**
     * Object rather than Integer, so a numeric value arrives as a Double (page 2 becomes 2.0) and
     * must be converted before use as a page index.
     */
    @SerializedName("previous_page")
    @Expose
    private Object previousPage;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<Item> getItems() {
        return items;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Object getPreviousPage() {
        return previousPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPreviousPage(Object previousPage) {
        this.previousPage = previousPage;
    }

    /**
     * One bid row, declared static so Gson can create it without an enclosing BidHistoryModel
     * instance.
     */
    public static class Item {

        @SerializedName("bid_date")
        @Expose
        private String bidDate;
        @SerializedName("bid_id")
        @Expose
        private String bidId;
        @SerializedName("digits")
        @Expose
        private String digits;
        @SerializedName("game_type")
        @Expose
        private String gameType;
        /**
         * points and winAmount are Integer and are null when their key is absent. Dates and status
         * stay raw Strings, so this class does no date parsing or status mapping.
         */
        @SerializedName("points")
        @Expose
        private Integer points;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("transaction_date")
        @Expose
        private String transactionDate;
        @SerializedName("win_amount")
        @Expose
        private Integer winAmount;

        public String getBidDate() {
            return bidDate;
        }

        public String getBidId() {
            return bidId;
        }

        public String getDigits() {
            return digits;
        }

        public String getGameType() {
            return gameType;
        }

        public Integer getPoints() {
            return points;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public Integer getWinAmount() {
            return winAmount;
        }

        public void setBidDate(String bidDate) {
            this.bidDate = bidDate;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public void setDigits(String digits) {
            this.digits = digits;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setWinAmount(Integer winAmount) {
            this.winAmount = winAmount;
        }

    }

}

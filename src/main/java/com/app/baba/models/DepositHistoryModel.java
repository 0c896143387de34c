/*
 * Models one page of deposit history with the same paging envelope as bid history: page numbers
 * plus a list of nested Item records, each field bound to its JSON key. All values pass through
 * unchanged, with no parsing of datetime, no checking of status and no arithmetic on amount. A
 * missing key leaves its field null, including the items list.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositHistoryModel {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;
    /**
     * Typed as Object, so Gson turns a numeric previous page into a Double such as 1.0 and keeps a
     * JSON null as null.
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
     * One deposit entry, declared static so Gson can instantiate it on its own.
     */
    public static class Item {

        /**
         * A whole-number Integer, so Gson rejects a fractional value such as 10.5 with a parse
         * exception instead of rounding it.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("datetime")
        @Expose
        private String datetime;
        @SerializedName("deposit_mode")
        @Expose
        private String depositMode;
        @SerializedName("order_id")
        @Expose
        private String orderId;
        /**
         * requestType, depositMode and status are kept as raw Strings, so any mapping of their
         * values to labels or states happens outside this class.
         */
        @SerializedName("request_type")
        @Expose
        private String requestType;
        @SerializedName("status")
        @Expose
        private String status;

        public Integer getAmount() {
            return amount;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getDepositMode() {
            return depositMode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setDepositMode(String depositMode) {
            this.depositMode = depositMode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}

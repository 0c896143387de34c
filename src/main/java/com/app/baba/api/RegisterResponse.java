/*
 * Gson model for the server's shared reply: a success flag and message, a data string and
 * support-ticket fields, read through getters.
 */
package com.app.baba.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed type, so a key missing from the JSON leaves its getter returning null.
 * Unboxing that result, as in if (getSuccess()), would throw NullPointerException.
 */
public class RegisterResponse {


    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;



    /**
     * The payload arrives as a raw string rather than a nested object, and it has a getter but no
     * setter.
     */
    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("assigned_agent_id")
    @Expose
    private Integer assignedAgentId;

    @SerializedName("last_ticket_close")
    @Expose
    private String lastTicketClose;

    @SerializedName("ticket_raised")
    @Expose
    private Integer ticketRaised;

    public Integer getAssignedAgentId() {
        return assignedAgentId;
    }

    public String getData() {
        return data;
    }

    public String getLastTicketClose() {
        return lastTicketClose;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getTicketRaised() {
        return ticketRaised;
    }

    public void setAssignedAgentId(Integer assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
    }

    public void setLastTicketClose(String lastTicketClose) {
        this.lastTicketClose = lastTicketClose;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTicketRaised(Integer ticketRaised) {
        this.ticketRaised = ticketRaised;
    }

}

/*
 * Holds a message id, a conversation id, a status string and a creation time, each bound to its
 * JSON key through @SerializedName.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

public class SupportMessageResponse {
    /**
     * Both ids are primitive ints, so a missing key reads as 0 rather than null, and that cannot
     * be told apart from a real id of 0.
     */
    @SerializedName("message_id")
    private int messageId;
    @SerializedName("conversation_id")
    private int conversationId;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

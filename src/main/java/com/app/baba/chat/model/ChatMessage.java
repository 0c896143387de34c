/*
 * A Firestore-mapped chat message. It carries the sender, type, body, attachments, read flag and
 * two kinds of reply data: separate reply_to_* fields and a replied_to JSON string. The loosely
 * typed created_at value is turned into epoch milliseconds on demand and cached in timestamp.
 * setCreated_at clears that cache, and setTimestamp writes it directly. Helper getters derive
 * attachment URLs, a normalized type label and a parsed RepliedTo object.
 */
package com.app.baba.chat.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Unknown document keys are ignored when the message is mapped from Firestore.
 */
@IgnoreExtraProperties
public class ChatMessage {
    @PropertyName("id")
    private Long id;

    @PropertyName("sender_type")
    private String senderType;

    @PropertyName("sender_id")
    private String sender_id;

    @PropertyName("type")
    private String type;

    @PropertyName("body")
    private String body;

    @PropertyName("attachments")
    private List<Attachment> attachments;

    /**
     * Kept as Object because it may arrive as a Firestore Timestamp, a Date, a Long or a String.
     * parseTimestamp handles each of these.
     */
    @PropertyName("created_at")
    private Object created_at;

    @PropertyName("is_read")
    private Boolean isRead;

    @PropertyName("replied_to")
    private String repliedTo;

    @PropertyName("reply_to_message_id")
    private String replyToMessageId;

    @PropertyName("reply_to_text")
    private String replyToText;

    @PropertyName("reply_to_sender_type")
    private String replyToSenderType;

    @PropertyName("reply_to_sender_id")
    private String replyToSenderId;

    /**
     * Cache of created_at in epoch milliseconds. Null means not yet parsed.
     */
    private Long timestamp;

    public ChatMessage() {
    }

    // Parse timestamp từ nhiều formats khác nhau
    private long parseTimestamp(Object createdAt) {
        // A missing created_at resolves to the time of parsing. getTimestamp caches that value, so
        // later calls stay stable.
        if (createdAt == null) {
            return System.currentTimeMillis();
        }

        if (createdAt instanceof Timestamp) {
            Timestamp timestamp = (Timestamp) createdAt;
            // Example: 2 s and 500000000 ns give 2000 + 500 = 2500. Integer division drops any part
            // of the nanoseconds below 1000000.
            return new Date(timestamp.getSeconds() * 1000 + timestamp.getNanoseconds() / 1000000).getTime();
        }

        if (createdAt instanceof Date) {
            Date date = (Date) createdAt;
            return date.getTime();
        }

        // Only a boxed Long is taken as-is. An Integer or Double falls through to the final return
        // and yields the current time.
        if (createdAt instanceof Long) {
            return (Long) createdAt;
        }

        // The string must be a plain decimal millisecond count. Any other text falls back to the
        // current time.
        if (createdAt instanceof String) {
            String stringValue = (String) createdAt;
            try {
                return Long.parseLong(stringValue);
            } catch (NumberFormatException e) {
                return System.currentTimeMillis();
            }
        }

        return System.currentTimeMillis();
    }

    /**
     * Always returns a new list, never null. Null attachments and null or empty URLs are skipped.
     */
    public List<String> getAttachmentUrls() {
        List<String> urls = new ArrayList<>();
        if (attachments != null && !attachments.isEmpty()) {
            for (Attachment attachment : attachments) {
                if (attachment != null && attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
                    urls.add(attachment.getUrl());
                }
            }
        }
        return urls;
    }

    @PropertyName("attachments")
    public List<Attachment> getAttachments() {
        return attachments;
    }

    @PropertyName("body")
    public String getBody() {
        return body;
    }

    @PropertyName("created_at")
    public Object getCreated_at() {
        return created_at;
    }

    @PropertyName("id")
    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        // Looks only at the first attachment. The result can still be null when that attachment
        // has no URL.
        if (attachments != null && !attachments.isEmpty() && attachments.get(0) != null) {
            return attachments.get(0).getUrl();
        }
        return null;
    }

    public String getMessage() {
        return body;
    }

    public String getMessageId() {
        // The ID is derived from the cached timestamp, not from id. Example: a created_at of 2500L
        // yields "2500". Calling this triggers the parse if it has not run yet.
        return String.valueOf(getTimestamp());
    }

    public String getMessageType() {
        // "text" and "image" are matched ignoring case. Any other value is upper-cased with the
        // default locale, so "file" becomes "FILE".
        if (type == null) return null;

        if ("text".equalsIgnoreCase(type)) {
            return "TEXT";
        } else if ("image".equalsIgnoreCase(type)) {
            return "IMAGE";
        } else {
            return type.toUpperCase();
        }
    }

    @PropertyName("replied_to")
    public String getRepliedTo() {
        return repliedTo;
    }

    /**
     * Parses the replied_to JSON string. Any parse failure returns null. A missing id or sender_id
     * becomes 0 through optLong rather than null. Missing string keys become null through the
     * explicit fallback.
     */
    public RepliedTo getRepliedToObject() {
        if (repliedTo == null) return null;
        try {
            JSONObject json = new JSONObject(repliedTo);
            RepliedTo repliedToObj = new RepliedTo();
            repliedToObj.setId(json.optLong("id"));
            repliedToObj.setSender_type(json.optString("sender_type", null));
            repliedToObj.setSender_id(json.optLong("sender_id"));
            repliedToObj.setSender_name(json.optString("sender_name", null));
            repliedToObj.setMessage(json.optString("message", null));
            repliedToObj.setBody(json.optString("body", null));
            repliedToObj.setType(json.optString("type", null));
            return repliedToObj;
        } catch (Exception e) {
            return null;
        }
    }

    @PropertyName("reply_to_message_id")
    public String getReplyToMessageId() {
        return replyToMessageId;
    }

    @PropertyName("reply_to_sender_id")
    public String getReplyToSenderId() {
        return replyToSenderId;
    }

    @PropertyName("reply_to_sender_type")
    public String getReplyToSenderType() {
        return replyToSenderType;
    }

    @PropertyName("reply_to_text")
    public String getReplyToText() {
        return replyToText;
    }

    public String getSenderId() {
        return sender_id;
    }

    @PropertyName("sender_type")
    public String getSenderType() {
        return senderType;
    }

    @PropertyName("sender_id")
    public String getSender_id() {
        return sender_id;
    }

    public long getTimestamp() {
        // The parse runs lazily, at most once per created_at value, because setCreated_at resets
        // the cache to null.
        if (timestamp == null) {
            timestamp = parseTimestamp(created_at);
        }
        return timestamp;
    }

    @PropertyName("type")
    public String getType() {
        return type;
    }

    public boolean hasMultipleAttachments() {
        if (attachments == null || attachments.isEmpty()) return false;

        int validAttachments = 0;
        for (Attachment attachment : attachments) {
            if (attachment != null && attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
                validAttachments++;
            }
        }
        return validAttachments > 1;
    }

    public boolean hasRepliedTo() {
        return repliedTo != null && !repliedTo.isEmpty();
    }

    @PropertyName("is_read")
    public Boolean isRead() {
        // A null read flag is reported as false.
        return isRead != null && isRead;
    }

    public boolean isReply() {
        // Checks the reply_to_message_id field, independently of the replied_to JSON that
        // hasRepliedTo checks.
        return replyToMessageId != null && !replyToMessageId.isEmpty();
    }

    public boolean isTimestampParsed() {
        return timestamp != null;
    }

    @PropertyName("attachment")
    public void setAttachment(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @PropertyName("body")
    public void setBody(String body) {
        this.body = body;
    }

    @PropertyName("created_at")
    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
        this.timestamp = null; // Force re-parse timestamp
    }

    @PropertyName("id")
    public void setId(Long id) {
        this.id = id;
    }

    @PropertyName("is_read")
    public void setRead(Boolean read) {
        isRead = read;
    }

    @PropertyName("replied_to")
    public void setRepliedTo(String repliedTo) {
        this.repliedTo = repliedTo;
    }

    @PropertyName("reply_to_message_id")
    public void setReplyToMessageId(Object replyToMessageId) {
        // Convert Long to String if needed
        if (replyToMessageId == null) {
            this.replyToMessageId = null;
        } else if (replyToMessageId instanceof String) {
            this.replyToMessageId = (String) replyToMessageId;
        } else if (replyToMessageId instanceof Long) {
            this.replyToMessageId = String.valueOf((Long) replyToMessageId);
        } else if (replyToMessageId instanceof Number) {
            this.replyToMessageId = String.valueOf(((Number) replyToMessageId).longValue());
        } else {
            this.replyToMessageId = String.valueOf(replyToMessageId);
        }
    }

    @PropertyName("reply_to_sender_id")
    public void setReplyToSenderId(String replyToSenderId) {
        this.replyToSenderId = replyToSenderId;
    }

    @PropertyName("reply_to_sender_type")
    public void setReplyToSenderType(String replyToSenderType) {
        this.replyToSenderType = replyToSenderType;
    }

    @PropertyName("reply_to_text")
    public void setReplyToText(String replyToText) {
        this.replyToText = replyToText;
    }

    @PropertyName("sender_type")
    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    @PropertyName("sender_id")
    public void setSender_id(Object sender_id) {
        // A null argument is stored as null, so getSenderId returns null after this runs.
        this.sender_id = sender_id == null ? null : String.valueOf(sender_id);
    }

    // Method để set timestamp
    public void setTimestamp(long timestamp) {
        // created_at is filled only when it is empty. An existing created_at is kept and may then
        // disagree with the cached value.
        this.timestamp = timestamp;
        if (this.created_at == null) {
            this.created_at = new java.util.Date(timestamp);
        }
    }

    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    public ChatMessage(Long id, String senderType, String sender_id, String type, String body, Object created_at) {
        this.id = id;
        this.senderType = senderType;
        this.sender_id = sender_id;
        this.type = type;
        this.body = body;
        this.created_at = created_at;
        // Eager parse, so getTimestamp returns the creation-time value without parsing later.
        this.timestamp = parseTimestamp(created_at); // Parse ngay khi tạo
    }

    // Constructor cho tin nhắn text
    public ChatMessage(Long id, String senderType, String senderId, String body, Object createdAt) {
        this(id, senderType, senderId, "text", body, createdAt);
    }

    // Constructor cho tin nhắn có attachment
    public ChatMessage(Long id, String senderType, String sender_id, java.util.List<Attachment> attachments, Object created_at) {
        this.id = id;
        this.senderType = senderType;
        this.sender_id = sender_id;
        // The type is fixed to "image" whatever the attachments' MIME types are. The body is left
        // null.
        this.type = "image";
        this.body = null;
        this.attachments = attachments;
        this.created_at = created_at;
        this.timestamp = parseTimestamp(created_at); // Parse ngay khi tạo
    }

    public boolean isDelivered() {
        // Returns true for every message, whatever its fields hold.
        return true;
    }

    public boolean isSeen() {
        // Returns false for every message. The is_read flag is not consulted.
        return false;
    }
}

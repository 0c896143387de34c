/*
 * The message that a chat message replies to, filled by ChatMessage.getRepliedToObject from its
 * replied_to JSON. Besides plain accessors, it builds a short preview label from whichever content
 * field is present.
 */
package com.app.baba.chat.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class RepliedTo {
    private Long id;
    private String sender_type;
    private Long sender_id;
    private String sender_name;
    private String message;
    private String body;
    private String type;

    public String getBody() {
        return body;
    }

    public Long getId() {
        return id;
    }

    public String getIdAsString() {
        // Returns null rather than the text "null" when no id is set.
        return id != null ? String.valueOf(id) : null;
    }

    public String getMessage() {
        return message;
    }

    public String getPreviewText() {
        // Fallback order: a non-empty body, then a non-empty message, then a label from the type
        // ("image" gives "Image", "attachment" gives "File", ignoring case), and otherwise
        // "Message". Example: an empty body, a null message and type "IMAGE" give "Image".
        if (body != null && !body.isEmpty()) {
            return body;
        }
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (type != null) {
            if ("image".equalsIgnoreCase(type)) {
                return "Image";
            } else if ("attachment".equalsIgnoreCase(type)) {
                return "File";
            }
        }
        return "Message";
    }

    public Long getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSender_type() {
        return sender_type;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSender_id(Long sender_id) {
        this.sender_id = sender_id;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setSender_type(String sender_type) {
        this.sender_type = sender_type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

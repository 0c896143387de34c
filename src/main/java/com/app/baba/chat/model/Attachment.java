/*
 * A Firestore-mapped record for one file attached to a chat message. Each annotated field, getter
 * and setter pair is bound to a snake_case document key. The file size is rendered as a
 * human-readable label. Whether the file is an image or a PDF is inferred from the MIME type
 * first, then from the file name or the storage path.
 */
package com.app.baba.chat.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

/**
 * Document keys with no matching property are skipped when mapping, so extra server fields do not
 * break deserialization.
 */
@IgnoreExtraProperties
public class Attachment {
    @PropertyName("id")
    private Long id;

    @PropertyName("mime_type")
    private String mimeType;

    @PropertyName("file_size")
    private Long fileSize;

    /**
     * This field is named url, but it reads and writes the document key storage_path.
     */
    @PropertyName("storage_path")
    private String url;

    @PropertyName("file_name")
    private String fileName;

    public Attachment() {
    }

    @PropertyName("file_name")
    public String getFileName() {
        return fileName;
    }

    @PropertyName("file_size")
    public Long getFileSize() {
        return fileSize;
    }

    /**
     * Returns an empty string for null, zero or negative sizes. Example: 1536 is below 1048576, so
     * it gives 1536 / 1024.0 = "1.5 KB", and 3145728 gives "3.0 MB". String.format uses the
     * default locale, so the decimal mark may be a comma.
     */
    public String getFormattedFileSize() {
        if (fileSize == null || fileSize <= 0) {
            return "";
        }

        if (fileSize < 1024) {
            return fileSize + " B";
        } else if (fileSize < 1024 * 1024) {
            return String.format("%.1f KB", fileSize / 1024.0);
        } else {
            return String.format("%.1f MB", fileSize / (1024.0 * 1024));
        }
    }

    /**
     * The getter returns Number while the field and setter use Long.
     */
    @PropertyName("id")
    public Number getId() {
        return id;
    }

    @PropertyName("mime_type")
    public String getMimeType() {
        return mimeType;
    }

    @PropertyName("storage_path")
    public String getUrl() {
        return url;
    }

    /**
     * A non-null MIME type alone decides the result, even if the path says otherwise. The path
     * check is a substring match, so ".png" anywhere in it counts.
     */
    public boolean isImage() {
        if (mimeType != null) {
            return mimeType.startsWith("image/");
        }
        if (url != null) {
            String urlLower = url.toLowerCase();
            return urlLower.contains(".jpg") || urlLower.contains(".jpeg") ||
                    urlLower.contains(".png") || urlLower.contains(".gif");
        }
        return false;
    }

    /**
     * Checks run in order: MIME type, then file name, then path. The first non-null source
     * decides, even when it gives false.
     */
    public boolean isPdf() {
        if (mimeType != null) {
            return mimeType.equals("application/pdf");
        }

        if (fileName != null) {
            return fileName.toLowerCase().endsWith(".pdf");
        }

        if (url != null) {
            return url.toLowerCase().endsWith(".pdf");
        }

        return false;
    }

    @PropertyName("file_name")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @PropertyName("file_size")
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    @PropertyName("id")
    public void setId(Long id) {
        this.id = id;
    }

    @PropertyName("mime_type")
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @PropertyName("storage_path")
    public void setUrl(String url) {
        this.url = url;
    }

    public Attachment(Long id, String url) {
        this.id = id;
        this.url = url;
    }

    public Attachment(Long id, String url, String fileName, Long fileSize, String mimeType) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
    }
}

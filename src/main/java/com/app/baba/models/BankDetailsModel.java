/*
 * Holds one bank-details record parsed from JSON, with each field bound to a snake_case key
 * through SerializedName, plain getters and setters, and no validation. Every field is a reference
 * type, so a key absent from the response leaves that field null rather than zero or empty.
 * Callers should null-check before unboxing the Integer fields.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsModel {
    @SerializedName("ac_holder_name")
    @Expose
    private String acHolderName;
    @SerializedName("ac_number")
    @Expose
    private String acNumber;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map, and null stays null.
     */
    @SerializedName("bank_branch")
    @Expose
    private Object bankBranch;
    @SerializedName("bank_ifsc")
    @Expose
    private String bankIfsc;
    /**
     * Also Object, with the same mapping as bankBranch, so callers need a type check or toString
     * before display.
     */
    @SerializedName("bank_name")
    @Expose
    private Object bankName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * An Integer flag rather than a boolean; a check such as isActive == 1 unboxes it and throws
     * when the key was missing.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public String getAcHolderName() {
        return acHolderName;
    }

    public String getAcNumber() {
        return acNumber;
    }

    public Object getBankBranch() {
        return bankBranch;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public Object getBankName() {
        return bankName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAcHolderName(String acHolderName) {
        this.acHolderName = acHolderName;
    }

    public void setAcNumber(String acNumber) {
        this.acNumber = acNumber;
    }

    public void setBankBranch(Object bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}

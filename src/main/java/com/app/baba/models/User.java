/*
 * Carries a user's profile, feature switches, notification settings, wallet balance and ticket
 * data as parsed from JSON. It is Serializable, so it can travel inside LoginResponse. Strings
 * default to empty (language to "english") and the int switches default to 1, and because Gson
 * runs the field initializers these defaults survive a missing key. An explicit JSON null can
 * still land in a string field, so each string getter returns the same default in its place and
 * each string setter applies it on the way in.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * The id is kept as text, so Gson reads a numeric id into a string, for example 42 becomes
     * "42".
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("username")
    private String username = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("email")
    private String email = "";

    @SerializedName("phone")
    private String phone = "";

    /**
     * These int switches default to 1 when the key is absent. A JSON null also leaves the 1 in
     * place, because Gson never assigns null to a primitive, while an explicit 0 overrides it.
     */
    @SerializedName("is_deposit_active")
    private int isDepositActive = 1;

    @SerializedName("is_app_active")
    private int isAppActive = 1;

    @SerializedName("is_play_active")
    private int isPlayActive = 1;

    @SerializedName("is_withdraw_active")
    private int isWithdrawActive = 1;

    @SerializedName("is_account_active")
    private int isAccountActive = 1;

    @SerializedName("referral_code")
    private String referral_code = "";

    /**
     * The notification switches follow the same default-1 rule; their accessors drop the
     * underscore (getMainNotify), while the JSON keys keep it.
     */
    @SerializedName("main_notify")
    private int main_notify = 1;

    @SerializedName("game_notify")
    private int game_notify = 1;

    @SerializedName("starline_notify")
    private int starline_notify = 1;

    @SerializedName("jackpot_notify")
    private int jackpot_notify = 1;

    @SerializedName("language")
    private String language = "english";

    /**
     * A primitive double with no initializer, so a missing key gives 0.0.
     */
    @SerializedName("cash_wallet")
    private double cashWallet;

    /**
     * These three fields are boxed and have no defaults or null guards, unlike the strings above,
     * so callers see null when the keys are missing.
     */
    @SerializedName("assigned_agent_id")
    private Integer assignedAgentId;

    @SerializedName("ticket_raised")
    private Integer ticketRaised;

    @SerializedName("last_ticket_close")
    private String lastTicketClose;

    private String withDrawableAmount = "";

    public Integer getAssignedAgentId() {
        return assignedAgentId;
    }

    public Integer getTicketRaised() {
        return ticketRaised;
    }

    public String getLastTicketClose() {
        return lastTicketClose;
    }

    public void setAssignedAgentId(Integer assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
    }

    public void setTicketRaised(Integer ticketRaised) {
        this.ticketRaised = ticketRaised;
    }

    public void setLastTicketClose(String lastTicketClose) {
        this.lastTicketClose = lastTicketClose;
    }

    public double getCashWallet() {
        return cashWallet;
    }

    public void setCashWallet(double cashWallet) {
        this.cashWallet = cashWallet;
    }
    /**
     * The null guard covers a JSON null that Gson writes over the "" initializer; the same pattern
     * repeats in each string getter below.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getIsDepositActive() {
        return isDepositActive;
    }

    public int getIsAppActive() {
        return isAppActive;
    }

    public int getIsPlayActive() {
        return isPlayActive;
    }

    public int getIsWithdrawActive() {
        return isWithdrawActive;
    }

    public int getIsAccountActive() {
        return isAccountActive;
    }

    public String getReferralCode() {
        return referral_code == null ? "" : referral_code;
    }

    public int getMainNotify() {
        return main_notify;
    }

    public int getGameNotify() {
        return game_notify;
    }

    public int getStarlineNotify() {
        return starline_notify;
    }

    public int getJackpotNotify() {
        return jackpot_notify;
    }

    /**
     * Falls back to "english", the same as the initializer and setLanguage, so all three paths
     * agree on the default.
     */
    public String getLanguage() {
        return language == null ? "english" : language;
    }

    public String getWithDrawableAmount() {
        return withDrawableAmount == null ? "" : withDrawableAmount;
    }

    public void setMainNotify(int main_notify) {
        this.main_notify = main_notify;
    }

    public void setGameNotify(int game_notify) {
        this.game_notify = game_notify;
    }

    public void setStarlineNotify(int starline_notify) {
        this.starline_notify = starline_notify;
    }

    public void setJackpotNotify(int jackpot_notify) {
        this.jackpot_notify = jackpot_notify;
    }

    /**
     * Null becomes "" here as well, so after any string setter the field itself is non-null, not
     * only the getter's result.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public void setIsDepositActive(int isDepositActive) {
        this.isDepositActive = isDepositActive;
    }

    public void setIsAppActive(int isAppActive) {
        this.isAppActive = isAppActive;
    }

    public void setIsPlayActive(int isPlayActive) {
        this.isPlayActive = isPlayActive;
    }

    public void setIsWithdrawActive(int isWithdrawActive) {
        this.isWithdrawActive = isWithdrawActive;
    }

    public void setIsAccountActive(int isAccountActive) {
        this.isAccountActive = isAccountActive;
    }

    public void setReferralCode(String referral_code) {
        this.referral_code = referral_code == null ? "" : referral_code;
    }

    public void setLanguage(String language) {
        this.language = language == null ? "english" : language;
    }

    public void setWithDrawableAmount(String withDrawableAmount) {
        this.withDrawableAmount = withDrawableAmount == null ? "" : withDrawableAmount;
    }
}

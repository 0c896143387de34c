/*
 * Holds the data Gson builds from a login reply: an access token and token type, the signed-in
 * User, lists of Game and NotificationData, bonus amounts, deposit and withdrawal limits, contact
 * numbers, two server strings with their module strings, a chat host and a referral message. Each
 * JSON key is bound through @SerializedName, except games and user, which match on their field
 * names. The class is Serializable, so a whole instance can be passed on. Java serialization of a
 * full instance also needs User, Game and NotificationData to be serializable. The accessors only
 * read or write fields, and getRsp is the one getter that changes what it returns.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    /**
     * Stays null when the reply lacks the key, because no default is set, unlike the three bonus
     * fields below.
     */
    @SerializedName("access_token")
    private String accessToken;

    /**
     * The "0" defaults hold when a key is absent, because Gson builds the object through its
     * implicit no-argument constructor, which runs these initializers. An explicit JSON null still
     * replaces the default with null, and the getters pass that null straight through.
     */
    @SerializedName("sign_up_bonus")
    private String signUpBonus = "0";

    @SerializedName("deposit_bonus")
    private String depositBonus = "0";

    @SerializedName("play_game_bonus")
    private String playGameBonus = "0";

    /**
     * Boxed, so a missing key leaves null, and callers must check it before unboxing, unlike rsp,
     * whose getter maps null to false.
     */
    @SerializedName("is_show_bonus_popup")
    private Boolean isShowBonusPopup;

    /**
     * No annotation: Gson matches the JSON key "games" by field name, so renaming this field stops
     * it from being filled.
     */
    private List<Game> games;

    @SerializedName("bonus_amount")
    private String bonusAmount;

    @SerializedName("notification")
    private List<NotificationData> notification;

    /**
     * Bound by field name like games, so the JSON key must be exactly "user".
     */
    private User user;

    /**
     * Raw nullable flag; read it through getRsp, which turns null into false.
     */
    @SerializedName("rsp")
    private Boolean rsp;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("tawk_widget_id")
    private String tawkWidgetId;

    /**
     * The JSON key comes from the annotation, so the Java name could change without affecting
     * parsing, but the underscore accessors built on it would change for callers.
     */
    @SerializedName("whatsapp_no")
    private String whatsapp_no;

    @SerializedName("telegram_no")
    private String telegram_no;

    @SerializedName("server_1")
    private String server_1;

    @SerializedName("server_1_modules")
    private String server_1_modules;

    @SerializedName("server_2")
    private String server_2;

    @SerializedName("server_2_modules")
    private String server_2_modules;

    /**
     * All limits arrive as strings, so any numeric comparison needs the caller to parse them, and
     * that parse must handle null or non-numeric text.
     */
    @SerializedName("min_deposit")
    private String minDeposit;

    @SerializedName("max_deposit")
    private String maxDeposit;

    @SerializedName("min_withdraw")
    private String minWithdraw;

    @SerializedName("max_withdraw")
    private String maxWithdraw;
    /**
     * The field name differs from its key: chat_host in JSON fills chatUrl.
     */
    @SerializedName("chat_host")
    private String chatUrl;

    /**
     * Unlike the other strings, this field has non-empty fallback text, which is returned whenever
     * the key is absent; an explicit JSON null still replaces it.
     */
    @SerializedName("refer_message")
    private String referMessage="💰 Arjun earned ₹2000 by referring Vikram!";

    /**
     * Kept as text like the limits, so a caller that needs minutes as a number must parse it and
     * handle null.
     */
    @SerializedName("bid_buffer_minutes")
    private String bid_buffer_minutes;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSignUpBonus() {
        return signUpBonus;
    }

    public String getDepositBonus() {
        return depositBonus;
    }

    public String getPlayGameBonus() {
        return playGameBonus;
    }

    public Boolean getIsShowBonusPopup() {
        return isShowBonusPopup;
    }

    public List<Game> getGames() {
        return games;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public List<NotificationData> getNotification() {
        return notification;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns false for both a missing flag and a false flag, so callers cannot tell the two
     * apart; the result is never null despite the boxed return type.
     */
    public Boolean getRsp() {
        return rsp != null && rsp;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getTawkWidgetId() {
        return tawkWidgetId;
    }

    public String getWhatsapp_no() {
        return whatsapp_no;
    }

    public String getTelegram_no() {
        return telegram_no;
    }

    public String getServer_1() {
        return server_1;
    }

    public String getServer_1_modules() {
        return server_1_modules;
    }

    public String getServer_2() {
        return server_2;
    }

    public String getServer_2_modules() {
        return server_2_modules;
    }

    /**
     * The setters replace fields without any check, so they can set null even where the field
     * started with a default.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSignUpBonus(String signUpBonus) {
        this.signUpBonus = signUpBonus;
    }

    public void setDepositBonus(String depositBonus) {
        this.depositBonus = depositBonus;
    }

    public void setPlayGameBonus(String playGameBonus) {
        this.playGameBonus = playGameBonus;
    }

    public void setIsShowBonusPopup(Boolean isShowBonusPopup) {
        this.isShowBonusPopup = isShowBonusPopup;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setNotification(List<NotificationData> notification) {
        this.notification = notification;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setRsp(Boolean rsp) {
        this.rsp = rsp;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTawkWidgetId(String tawkWidgetId) {
        this.tawkWidgetId = tawkWidgetId;
    }

    public void setWhatsapp_no(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
    }

    public void setTelegram_no(String telegram_no) {
        this.telegram_no = telegram_no;
    }

    public void setServer_1(String server_1) {
        this.server_1 = server_1;
    }

    public void setServer_1_modules(String server_1_modules) {
        this.server_1_modules = server_1_modules;
    }

    public void setServer_2(String server_2) {
        this.server_2 = server_2;
    }

    public void setServer_2_modules(String server_2_modules) {
        this.server_2_modules = server_2_modules;
    }

    public String getMinDeposit() {
        return minDeposit;
    }

    public String getMaxDeposit() {
        return maxDeposit;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public String getReferMessage() {
        return referMessage;
    }

    public String getMinWithdraw() {
        return minWithdraw;
    }

    public String getMaxWithdraw() {
        return maxWithdraw;
    }

    public void setMinDeposit(String minDeposit) {
        this.minDeposit = minDeposit;
    }

    public void setMaxDeposit(String maxDeposit) {
        this.maxDeposit = maxDeposit;
    }

    public void setReferMessage(String referMessage) {
        this.referMessage = referMessage;
    }

    public void setMinWithdraw(String minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setMaxWithdraw(String maxWithdraw) {
        this.maxWithdraw = maxWithdraw;
    }

    public String getBid_buffer_minutes() {
        return bid_buffer_minutes;
    }

    public void setBid_buffer_minutes(String bid_buffer_minutes) {
        this.bid_buffer_minutes = bid_buffer_minutes;
    }
}

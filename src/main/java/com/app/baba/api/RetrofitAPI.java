/*
 * Retrofit interface declaring each backend endpoint as a method that returns an unexecuted Call,
 * which a caller runs with execute() or enqueue(). Most calls post a multipart form with a single
 * part named "p" holding the request payload. Most also pass the authorization value as a per-call
 * Authorization header string, and their JSON is parsed into the shared RegisterResponse. The
 * support-chat calls instead send separate named multipart fields with an optional image part, or
 * a JSON body. The app-init and cash-bonus calls map to their own response models.
 */
package com.app.baba.api;

import com.app.baba.models.CashBonusRootModel;
import com.app.baba.models.SplashResponse;
import com.app.baba.models.SupportMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Paths have no leading slash, so Retrofit resolves each against the base URL given when the
 * interface is created, keeping any path segment that URL already has.
 */
public interface RetrofitAPI {



                                    @Multipart
                                    @POST("api/verify")
                                        Call<RegisterResponse> verifyOTP(@Part("p") RequestBody data);

                                @Multipart
                                @POST("api/set-mpin")
                                    Call<RegisterResponse> setMPin(@Part("p") RequestBody data);

                                        @Multipart
                                        @POST("api/login")
                                            Call<RegisterResponse> login(@Part("p") RequestBody data);

                                        @Multipart
                                        @POST("api/register")
                                        Call<RegisterResponse> registerUser(@Part("p") RequestBody data);

// Support imagePath sendMessage
    @Multipart
    @POST("api/support/message")
    Call<SupportMessageResponse> sendMessage(
            @Part("type") RequestBody type,
            @Part("body") RequestBody body,
            @Part("sender_id") RequestBody senderId,
            @Part("sender_type") RequestBody senderType,
            @Part("phone_code") RequestBody phonecode,
            @Part("phone") RequestBody phone,
            @Part("conversation_id") RequestBody conversationId,
            @Part MultipartBody.Part image_path,
            @Part("reply_to_message_id") RequestBody replyToMessageId);

    /**
     * Plain GET with no parameters and no header; its JSON maps to SplashResponse rather than the
     * shared reply model.
     */
    @GET("api/app-init")
    Call<SplashResponse> getSplashData();

                                /**
                                 * Posts to api/forget-mpin with part p and no Authorization
                                 * header; the similarly named getResentOtp below is a different
                                 * endpoint that does send a header.
                                 */
                                @Multipart
                                @POST("api/forget-mpin")
                                    Call<RegisterResponse> getResendOTP(@Part("p") RequestBody data);

                                        /**
                                         * The only call here whose payload part is named hash_code
                                         * instead of p, so its caller must build the body for that
                                         * field name.
                                         */
                                        @Multipart
                                        @POST("api/send-otp")
                                            Call<RegisterResponse> getResentOtp(@Part("hash_code") RequestBody data, @Header("Authorization") String header);

                                 @Multipart
                                 @POST("api/verify-otp-set-pin")
                                      Call<RegisterResponse> getResetMPIN(@Part("p") RequestBody data, @Header("Authorization") String header);

                                 @Multipart
                                 @POST("api/add-bank")
                                       Call<RegisterResponse> getAddBank(@Part("p") RequestBody data, @Header("Authorization") String header);


                                /**
                                 * Deposit and withdraw share one shape: payload in p,
                                 * authorization in the header, reply in RegisterResponse.
                                 */
                                @Multipart
                                @POST("api/deposit")
                                       Call<RegisterResponse> getDeposit(@Part("p") RequestBody data, @Header("Authorization") String header);


                               @Multipart
                               @POST("api/withdraw")
                                       Call<RegisterResponse> getWithdraw(@Part("p") RequestBody data, @Header("Authorization") String header);

                                @Multipart
                                @POST("api/withdraw-list")
                                        Call<RegisterResponse> getWithdrawHistory(@Part("p") RequestBody data, @Header("Authorization") String header);

                                @Multipart
                                @POST("api/passbooks")
                                        Call<RegisterResponse> getPassbookData(@Part("p") RequestBody data, @Header("Authorization") String header);

    @POST("api/bank-list")
    Call<RegisterResponse> getBankList(@Header("Authorization") String header);


                                        @Multipart
                                        @POST("api/deposit-list")
                                        Call<RegisterResponse> getDepositHistory(@Part("p") RequestBody data, @Header("Authorization") String header);

                                        @Multipart
                                        @POST("api/results")
                                        Call<RegisterResponse> getResults(@Part("p") RequestBody data, @Header("Authorization") String header);


                                        @Multipart
                                        @POST("api/update-transaction")
                                        Call<RegisterResponse> updateTransaction(@Part("p") RequestBody data, @Header("Authorization") String header);

                                        @Multipart
                                        @POST("api/referrals")
                                        Call<RegisterResponse> getReferralList(@Part("p") RequestBody data, @Header("Authorization") String header);

                                        /**
                                         * The market list is fetched by GET with only the header,
                                         * so no payload goes with it.
                                         */
                                        @GET("api/markets")
                                        Call<RegisterResponse> getMarketData(@Header("Authorization") String header);

                                    /**
                                     * The bid calls put the Authorization string first and the
                                     * payload second. Because the two types differ, swapped
                                     * arguments fail to compile rather than sending wrong data.
                                     */
                                    @Multipart
                                    @POST("api/bids")
                                        Call<RegisterResponse> setBids(@Header("Authorization") String header,@Part("p") RequestBody data);
                                        @Multipart
                                        @POST("api/jackpot/bid")
                                        Call<RegisterResponse> setJackpotBids(@Header("Authorization") String header,@Part("p") RequestBody data);

                                /**
                                 * Regular bid history; the starline and jackpot histories further
                                 * down use their own paths.
                                 */
                                @Multipart
                                @POST("api/bid-history")
                                Call<RegisterResponse> getBidHistory(@Part("p") RequestBody data,@Header("Authorization") String header);


                                @Multipart
                                @POST("api/settings")
                                Call<RegisterResponse> getUpdateSettings(@Part("p") RequestBody data,@Header("Authorization") String header);

                                @Multipart
                                @POST("api/share-idea")
                                Call<RegisterResponse> shareIdea(@Part("p") RequestBody data,@Header("Authorization") String header);

    /**
     * Starline bids keep the header-then-payload order of setBids, with the arguments split across
     * lines.
     */
    @Multipart
    @POST("api/starline/bid")
    Call<RegisterResponse> setStarlineBids(
            @Header("Authorization") String header,
            @Part("p") RequestBody data
    );

    /**
     * Both notify paths end in a slash, which Retrofit keeps, so the request URL ends exactly in
     * api/starline-notify/ or api/jackpot-notify/.
     */
    @Multipart
    @POST("api/starline-notify/")
    Call<RegisterResponse> setStarlineNotification(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );

    @Multipart
    @POST("api/jackpot-notify/")
    Call<RegisterResponse> setJackpotNotification(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );


    @Multipart
    @POST("api/starline/bid-history")
    Call<RegisterResponse> getStarlineBidHistory(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );

    /**
     * The starline hours and active-hours calls are GETs carrying only the header; their jackpot
     * counterparts below mirror them under api/jackpot/.
     */
    @GET("api/starline/hours-game")
    Call<RegisterResponse> getStarlineMarketData(@Header("Authorization") String authHeader
    );

    @GET("api/starline/active-hours")
    Call<RegisterResponse> getStarlineFilterOptions(@Header("Authorization") String authHeader
    );

//    JackPot

    @Multipart
    @POST("api/jackpot/bid-history")
    Call<RegisterResponse> getJackpotBidHistory(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );

    @GET("api/jackpot/hours-game")
    Call<RegisterResponse> getJackpotMarketData(@Header("Authorization") String authHeader
    );

    @GET("api/jackpot/active-hours")
    Call<RegisterResponse> getJackpotFilterOptions(@Header("Authorization") String authHeader
    );

    /**
     * The jackpot and starline results calls take p first and the header second, the reverse of
     * the bid calls above.
     */
    @Multipart
    @POST("api/jackpot/results")
    Call<RegisterResponse> getJackpotResults(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );

    @Multipart
    @POST("api/starline/results")
    Call<RegisterResponse> getStarlineResults(
            @Part("p") RequestBody data,
            @Header("Authorization") String authHeader
    );


    /**
     * Cash bonuses are parsed into CashBonusRootModel, not the shared reply model, so
     * RegisterResponse fields do not apply here.
     */
    @GET("api/cash-bonuses")
    Call<CashBonusRootModel> getCashBonusData(@Header("Authorization") String header);

    // --- Support Flow APIs ---

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/support/select-query")
    Call<RegisterResponse> selectSupportQuery(@Body RequestBody request);

    // Support: submit rating
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/support/submit-rating")
    Call<RegisterResponse> submitSupportRating(@Body RequestBody request);

// sendSupportTextMessage
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/support/message")
    Call<SupportMessageResponse> sendSupportTextMessage(
            @Body RequestBody request,
            @Part MultipartBody.Part image_path);

    // Image upload via multipart to api/support/message

// sendSupportImageMessage
    @Multipart
    @POST("api/support/message")
    Call<SupportMessageResponse> sendSupportImageMessage(
            @Part("phone") RequestBody phone,
            @Part("phone_code") RequestBody phone_code,
            @Part("type") RequestBody type,
            @Part("sender_id") RequestBody sender_id,
            @Part("sender_type") RequestBody sender_type,
            @Part MultipartBody.Part imagePath,
            @Part("body") RequestBody body,
            @Part("conversation_id") RequestBody conversation_id
    );

    // Update online/offline status
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/support/online-status")
    Call<RegisterResponse> updateOnlineStatus(@Body RequestBody request);

    // Mark conversation as read
    @POST("api/support/mark-read")
    Call<RegisterResponse> markConversationAsRead(@Body RequestBody request);

}

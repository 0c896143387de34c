package com.app.baba.utils;

/**
 * Values shared between screens for the running session (phone number, public IP, the chosen
 * market and its bid times, the user id and the wallet amount last seen).
 */
public class Config {
    public static String MOBILE_NUMBER = "";
    public static String ip4 = "";
    public static String user_id = "";
    public static String market_id = "";
    public static String market_name = "";
    public static String market_open_close_time = "";
    public static String openBidLastTime = "";
    public static String closeBidLastTime = "";
    public static double Total_amount = 0.0;
}

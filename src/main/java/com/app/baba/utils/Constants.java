package com.app.baba.utils;

/**
 * Base addresses. Both come from the system property "baba.base.url" (default: the local
 * backend), and end in "/".
 */
public class Constants {
    public static String PROD_BASE_URL = System.getProperty("baba.base.url", "http://127.0.0.1:8080/");
    public static String SUPPORT_CHAT_FALLBACK = PROD_BASE_URL;
}

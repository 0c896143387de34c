/*
 * Turns text into Base64 ciphertext and back with AES in CBC mode. Each call builds a fresh Cipher
 * from the key and IV strings read once at class load. encrypt and decrypt are inverses: UTF-8
 * bytes, cipher, then Base64, and the reverse.
 */
package com.app.baba.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Payload encryption shared with the backend: AES/CBC/PKCS5Padding, Base64 text (no line
 * breaks). Key and IV come from the system properties "baba.aes.key" / "baba.aes.iv" (16
 * characters each).
 */
public class AESEncryption {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY = System.getProperty("baba.aes.key", "0123456789abcdef");
    private static final String IV = System.getProperty("baba.aes.iv", "fedcba9876543210");

    /**
     * The key's UTF-8 byte length sets the AES size, so 16 bytes gives AES-128; a length other
     * than 16, 24 or 32, or an IV that is not 16 bytes, makes init throw.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String encrypt(String plainText) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    public static String decrypt(String cipherText) throws Exception {
        // The MIME decoder ignores line breaks and other non-Base64 characters, so wrapped
        // ciphertext still decodes.
        byte[] decoded = Base64.getMimeDecoder().decode(cipherText);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(decoded), StandardCharsets.UTF_8);
    }
}

/*
 * Static one-call wrappers around Android and JDK APIs: TextView auto-sizing and font variation,
 * BitmapFactory.Options color fields, Configuration.colorMode, the fallback notification channel
 * and Files.createDirectories. Each method only forwards its arguments to a single call or field
 * assignment and keeps no state.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatHelpers {


    /**
     * The trailing 0 is the size unit, TypedValue.COMPLEX_UNIT_PX, so the three sizes are taken as
     * pixels.
     */
    public static void setAutoSizeUniform(TextView textView, int minTextSize, int maxTextSize, int autoSizeStepGranularity) {

        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, autoSizeStepGranularity, 0);
    }

    /**
     * Creates any missing parent directories too; throws IOException if something that is not a
     * directory already sits at the path.
     */
    public static void createDirectories(Path path, FileAttribute<?>[] fileAttributes) throws IOException {

        Files.createDirectories(path, fileAttributes);
    }

    /**
     * Sets the decoder output field back to null; a later decode with these options writes it
     * again.
     */
    public static void resetOutConfig(BitmapFactory.Options options) {

        options.outConfig = null;
    }


    public static void setFontVariation(TextView textView, String fontVariation) {

        textView.setFontVariationSettings(fontVariation);
    }

    public static void resetOutColorSpace(BitmapFactory.Options options) {

        options.outColorSpace = null;
    }

    /**
     * The preset sizes are read in unit 0, pixels, the same as in setAutoSizeUniform.
     */
    public static void setAutoSizePresets(TextView textView, int[] options) {

        textView.setAutoSizeTextTypeUniformWithPresetSizes(options, 0);
    }



    /**
     * Writes the raw colorMode bits as given; no value is checked.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {

        configuration.colorMode = colorMode;
    }

    public static void resetPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Returns null when no channel with this id exists; the id must match the one in
     * createFallbackChannel.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        // 3 is the value of NotificationManager.IMPORTANCE_DEFAULT; the channel only takes effect
        // once passed to createNotificationChannel.
        int IMPORTANCE_DEFAULT = 3;
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, IMPORTANCE_DEFAULT);
    }

    /**
     * Passing null here has the same effect as resetPreferredColorSpace.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {


        options.inPreferredColorSpace = colorSpace;

    }

}

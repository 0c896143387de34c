package com.app.baba.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Helper for locale persistence and application in Activities.
 * Maps app language ids to BCP-47 locale tags and applies locale to Context.
 */
public final class LocaleHelper {

    private static final String PREF_NAME = "locale_pref";
    private static final String KEY_LANG = "selected_language";

    /** App language ids. */
    public static final String LANG_ENGLISH = "english";
    public static final String LANG_HINDI = "hindi";
    public static final String LANG_GUJARATI = "gujarati";
    public static final String LANG_TAMIL = "tamil";
    public static final String LANG_KANNADA = "kannada";
    public static final String LANG_MARATHI = "marathi";

    private LocaleHelper() {}

    /**
     * Applies the given language to the context and returns a context configured with that locale.
     *
     * @param base Context to wrap (e.g. Activity base context).
     * @param language App language id (e.g. {@link #LANG_HINDI}, {@link #LANG_GUJARATI}); null maps to English.
     * @return Configured context.
     */
    @NonNull
    public static Context applyLocale(@NonNull Context base, String language) {
        String tag = toLocaleTag(language);
        // toLocaleTag must return a bare language code. A tag with a region part would not be
        // parsed by this constructor.
        Locale locale = new Locale(tag);
        // This changes the process-wide default, which systemLanguageOrDefault reads. After the
        // first call, that fallback follows the last applied language.
        Locale.setDefault(locale);

        Resources res = base.getResources();
        // The configuration is copied so the base context's resources are not modified.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /**
     * Applies the given language and font scale to the context.
     */
    @NonNull
    public static Context applyLocale(@NonNull Context base, String language, float fontScale) {
        String tag = toLocaleTag(language);
        Locale locale = new Locale(tag);
        Locale.setDefault(locale);

        Resources res = base.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // This replaces the device font scale rather than multiplying it. A value of 1.0 is the
        // normal size.
        config.fontScale = fontScale;
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /**
     * Reads persisted language from SharedPreferences and returns context with that locale.
     * If no language is stored, uses system default when it is Hindi/Gujarati/Tamil/Kannada/Marathi, else English.
     */
    @NonNull
    public static Context applyPersistedLocale(@NonNull Context base) {
        String language = getPersisted(base);
        return applyLocale(base, language);
    }

    /**
     * Persists the selected app language ({@code English}, {@code Hindi}, {@code Gujarati}, {@code Tamil}, {@code Kannada}, {@code Marathi}).
     *
     * @param context  Context used to obtain SharedPreferences.
     * @param language One of the {@code LANG_*} constants.
     */
    public static void persist(Context context, String language) {
        // Null is stored as English. Other values are stored as given, and toLocaleTag lowercases
        // them when mapping.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_LANG, language != null ? language : LANG_ENGLISH)
                .apply();
    }

    /**
     * Returns the persisted language as <b>English</b>, {@code Hindi}, {@code Gujarati}, {@code Tamil}, {@code Kannada}, or {@code Marathi}.
     * If none stored, returns system default when Hindi/Gujarati/Tamil/Kannada/Marathi, else English.
     */
    public static String getPersisted(Context context) {
        String saved = getPersistedOrNull(context);
        // An empty stored value is treated as if nothing were stored.
        if (saved != null && !saved.isEmpty()) {
            return saved;
        }
        return systemLanguageOrDefault();
    }

    /** Returns the persisted language or null if none is stored (does not use system default). */
    public static String getPersistedOrNull(Context context) {
        SharedPreferences p = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return p.getString(KEY_LANG, null);
    }

    /** Maps app language id to BCP-47 locale tag (e.g. english -> "en", gujarati -> "gu"). */
    public static String toLocaleTag(String language) {
        if (language == null) {
            return "en";
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so case rules such as
        // Turkish dotless i do not break matching. Unknown ids map to "en".
        switch (language.toLowerCase(Locale.ROOT)) {
            case LANG_HINDI:
                return "hi";
            case LANG_GUJARATI:
                return "gu";
            case LANG_TAMIL:
                return "ta";
            case LANG_KANNADA:
                return "kn";
            case LANG_MARATHI:
                return "mr";
            default:
                return "en";
        }
    }

    private static String systemLanguageOrDefault() {
        Locale loc = Locale.getDefault();
        // A null default locale falls back to English.
        String lang = loc != null ? loc.getLanguage() : "en";
        switch (lang) {
            case "hi":
                return LANG_HINDI;
            case "gu":
                return LANG_GUJARATI;
            case "ta":
                return LANG_TAMIL;
            case "kn":
                return LANG_KANNADA;
            case "mr":
                return LANG_MARATHI;
            default:
                return LANG_ENGLISH;
        }
    }

}

/*
 * Persists a language choice through LocaleHelper and checks the first locale of the context that
 * applyPersistedLocale returns: "mr" for LANG_MARATHI, and "en" for an unrecognised value. Both
 * tests write to the same application, so each persists its own value before reading.
 */
package com.app.baba.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void savedLanguageIsAppliedToTheContext() {
        Context app = RuntimeEnvironment.getApplication();
        LocaleHelper.persist(app, LocaleHelper.LANG_MARATHI);

        Context localized = LocaleHelper.applyPersistedLocale(app);

        assertEquals("mr", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void unknownLanguageFallsBackToEnglish() {
        Context app = RuntimeEnvironment.getApplication();
        LocaleHelper.persist(app, "klingon");

        Context localized = LocaleHelper.applyPersistedLocale(app);

        assertEquals("en", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

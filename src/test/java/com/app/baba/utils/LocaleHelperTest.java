package com.app.baba.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// MyApplication is not in the build yet (see the exclusion list in pom.xml).
@Config(application = Application.class)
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

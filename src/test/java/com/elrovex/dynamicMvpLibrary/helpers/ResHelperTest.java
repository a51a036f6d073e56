/*
 * Checks two ResHelper behaviours under Robolectric. The first is turning a path-like image key
 * into a drawable, and the second is overriding a string resource with a per-language remote
 * value. The drawable tests compare the resource id Robolectric records for the loaded drawable
 * against the id looked up by name. The string test replaces the static overridedStringProvider
 * with one backed by a local map, and resets it to null so it does not outlive the test.
 */
package com.elrovex.dynamicMvpLibrary.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private int resolvedId(String key) {
        Drawable drawable = ResHelper.getDrawableFromKey(context, key);
        assertNotNull(key, drawable);
        // Comparing resource ids avoids comparing images; the key doubles as the failure message.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void aPathLikeImageNameResolvesToItsGeneratedDrawable() {
        int expected = context.getResources().getIdentifier("generatedbore_bore_step1", "drawable", context.getPackageName());
        // The extension is dropped, separators become underscores, case is lowered and generated
        // is prefixed. Both keys give generatedbore_bore_step1, whether the separator is / or \.
        assertEquals(expected, resolvedId("Bore/bore_step1.svg"));
        assertEquals(expected, resolvedId("Bore\\Bore_Step1.png"));
        assertEquals(context.getResources().getIdentifier("generatedimages_triad_images_triad_image", "drawable", context.getPackageName()),
                resolvedId("Images/Triad images/Triad image"));
    }

    @Test
    public void aLongNameKeepsItsLast66CharactersAndAPlainNameFallsBackToItself() {
        // The converted key is longer than 66 characters. The expected name keeps only its last
        // 66, ompatibility_button_image_compatibility_button_image_for_help_page, which cuts the
        // leading c.
        assertEquals(context.getResources().getIdentifier("generatedompatibility_button_image_compatibility_button_image_for_help_page", "drawable", context.getPackageName()),
                resolvedId("Images/Compatibility/Compatibility image/Compatibility button image/Compatibility button image for help page"));
        assertEquals(context.getResources().getIdentifier("tick", "drawable", context.getPackageName()), resolvedId("tick"));
        assertNull(ResHelper.getDrawableFromKey(context, "no such image"));
    }

    @Test
    public void aRemoteStringIsFormattedOnceAndOnlyUsedInTheSavedLanguage() {
        Map<String, String> remote = new HashMap<>();
        ResHelper.overridedStringProvider = new ResHelper.FirebaseOverridedStringProvider() {
            @Override
            protected String getValueStoredInRemoteConfig(String key) {
                return remote.get(key);
            }

            @Override
            protected Locale getSavedLanguageLocale() {
                return Locale.ENGLISH;
            }
        };
        try {
            // %% must come out as a single %, which shows the remote value passes through
            // formatting exactly once.
            remote.put("ok", "{\"en\":\"Got it, 100%%\"}");
            assertEquals("Got it, 100%", ResHelper.getStringFromId(context, R.string.ok));
            remote.put("ok", "{\"de\":\"Verstanden\"}");
            // The remote JSON has only a de entry while the saved language is English, so the
            // packaged string OK is returned.
            assertEquals("OK", ResHelper.getStringFromId(context, R.string.ok));
        } finally {
            ResHelper.overridedStringProvider = null;
        }
    }
}

/*
 * Looks up drawables, strings, raw text and dimensions in the app's resources, either by id or by
 * a name resolved to an identifier at run time. String lookups first ask the shared static
 * overridedStringProvider and use the packaged resource only when it returns null, so the provider
 * must be set before strings are read. The Firebase subclass reads a remote value as a JSON object
 * keyed by IOSLanguageCodeHelper codes and formats the chosen text with the caller's arguments.
 */
package com.elrovex.dynamicMvpLibrary.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Resource handler
 */
public class ResHelper {

    private static final String classId = "ResHelper";

    /**
     * Shared by every caller in the process; while it is null, all string lookups go straight to
     * the packaged resources.
     */
    public static OverridedStringProvider overridedStringProvider;

    /**
     * Normalises a file-style key, so "Icons/Arrow-Left (2).png" becomes "icons_arrow_left_2" and
     * then "generatedicons_arrow_left_2". The replaces remove ".svg" and ".png" wherever they
     * occur, not only at the end.
     */
    public static Drawable getDrawableFromKey(Context context, String drawableKey) {
        if (drawableKey == null) {
            return null;
        }
        String shortenedKey = drawableKey.replaceAll("\\/", "\\\\")
                .toLowerCase(Locale.ENGLISH).replaceAll(" ", "_")
                .replaceAll("\\\\", "_").replaceAll("\\(", "")
                .replaceAll("\\)", "").replaceAll("\\-", "_")
                .replaceAll("=", "_").replaceAll("\\.svg", "")
                .replaceAll("\\.png", "");

        // shorten too long drawable names
        try {
            // Keeps the last 66 characters. For a shorter key the negative start index throws
            // StringIndexOutOfBoundsException, which is swallowed, so the key stays whole.
            shortenedKey = shortenedKey.substring(shortenedKey.length() - 66);
        } catch (Exception ignored) {
        }

        String fullDrawableKey = "generated" + shortenedKey;
        try {
            try {
                // getIdentifier returns 0 for an unknown name, and ResourcesCompat.getDrawable
                // then throws Resources.NotFoundException, which triggers the lookup by the
                // unmodified key.
                int resIdentifier = context.getResources().getIdentifier(fullDrawableKey, "drawable", context.getPackageName());
                return ResourcesCompat.getDrawable(context.getResources(), resIdentifier, null);
            } catch (Exception e) {
                try {
                    // fall back to the key as it was given
                    int resIdentifier = context.getResources().getIdentifier(drawableKey, "drawable", context.getPackageName());
                    return ResourcesCompat.getDrawable(context.getResources(), resIdentifier, null);
                } catch (Exception e2) {
                    Log.e(classId, "Could not load drawable " + fullDrawableKey + " from resources", e);
                    return null;
                }
            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while decoding is rethrown as a RuntimeException that names the
            // generated resource.
            throw new RuntimeException("OutOfMemoryError while loading resource " + fullDrawableKey, e);
        }
    }


    /**
     * Uses the same normalisation and 66-character shortening as getDrawableFromKey but has no
     * raw-key fallback. A null key or an unknown name both yield 0.
     */
    public static int getDrawableIdFromKey(Context context, String drawableKey) {
        if (drawableKey == null) {
            return 0;
        }
        drawableKey = drawableKey.replaceAll("\\/", "\\\\").toLowerCase(Locale.ENGLISH).replaceAll(" ", "_")
                .replaceAll("\\\\", "_").replaceAll("\\(", "").replaceAll("\\)", "")
                .replaceAll("\\-", "_").replaceAll("=", "_").replaceAll("\\.svg", "")
                .replaceAll("\\.png", "");

        // shorten too long drawable names
        try {
            drawableKey = drawableKey.substring(drawableKey.length() - 66);
        } catch (Exception e) {
        }
        drawableKey = "generated" + drawableKey;
        return context.getResources().getIdentifier(drawableKey, "drawable", context.getPackageName());
    }

    public static int getRawIdFromResourceName(Context context, String key) {
        return context.getResources().getIdentifier(key, "raw", context.getPackageName());
    }


    public static String getStringFromKey(Context context, String key) {
        // A missing key shows up as visible text, such as "ERROR title" for key "title", instead
        // of as an exception.
        return getStringFromKey(context, key, "ERROR " + key);
    }

    /**
     * An override, when present, wins over the resource. The catch also covers the provider, so an
     * exception inside it yields failString. An unknown key gives id 0, whose getString throws and
     * also ends at failString.
     */
    public static String getStringFromKey(Context context, String key, String failString, Object ... args){
        try {
            String overridedString = overridedStringProvider != null ?
                    overridedStringProvider.getOverridedStringForStringKeyOrNull(context, key, args) :
                    null;

            // if this app allows overriding localyseText values and such a value is available...
            if (overridedString != null) {
                // ...return the overrided String instead of the R.string value!
                return overridedString;
            }

            // otherwise attempt to get the string like normal
            return context.getString(context.getResources().getIdentifier(key, "string", context.getPackageName()), args);
        } catch (Exception e) {
            return failString;
        }
    }

    /**
     * Nothing is caught here, so an unknown id or a failing provider throws to the caller.
     */
    public static String getStringFromId(Context context, int id, Object ... args) {
        String overridedString = overridedStringProvider != null ?
                overridedStringProvider.getOverridedStringForStringIdOrNull(context, id, args) :
                null;

        if (overridedString != null) {
            return overridedString;
        }

        return context.getString(id, args);
    }

    public static ArrayList<String> evaluateStringDescriptorList(Context context, List<StringDescriptor> stringDescriptorList) {
        ArrayList<String> result = new ArrayList<>();
        // Results keep the input order; a null list throws NullPointerException in this loop.
        for (StringDescriptor stringDescriptor : stringDescriptorList) {
            result.add(stringDescriptor.evaluate(context));
        }
        return result;
    }

    public static ArrayList<Drawable> evaluateImageDescriptorList(Context context, List<ImageDescriptor> imageDescriptorList){
        if (imageDescriptorList == null){
            return null;
        }
        ArrayList<Drawable> result = new ArrayList<>();
        for (ImageDescriptor imageDescriptor : imageDescriptorList){
            result.add(imageDescriptor.evaluate(context));
        }
        return result;
    }

    public static Drawable getDrawableFromImageDescriptor(Context context, ImageDescriptor imageDescriptor){
        if (imageDescriptor == null){
            return null;
        }
        return imageDescriptor.evaluate(context);
    }

    public static String getStringFromResRaw(final Context context, final int resourceRawId) {
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceRawId)));
            final StringBuilder body = new StringBuilder();

            // readLine() strips line terminators and nothing adds them back, so a file holding "a"
            // and "b" on two lines returns "ab".
            String nextLine = reader.readLine();
            while (nextLine != null) {
                body.append(nextLine);
                nextLine = reader.readLine();
            }
            reader.close();
            return body.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static float getDimenFromResId(Context context, int dimenResId) {
        return context.getResources().getDimension(dimenResId);
    }

    /**
     * Each method returns the replacement text, already formatted with args, or null to let
     * ResHelper use the packaged resource.
     */
    public abstract static class OverridedStringProvider {
        public abstract String getOverridedStringForStringIdOrNull(Context context,
                                                                   int id,
                                                                   Object... args);

        public abstract String getOverridedStringForStringKeyOrNull(Context context,
                                                                    String key,
                                                                    Object... args);
    }

    public abstract static class FirebaseOverridedStringProvider extends OverridedStringProvider {

        @Override
        public String getOverridedStringForStringKeyOrNull(Context context, String key, Object... args) {
            String value = getValueStoredInRemoteConfig(key);

            if (value != null && value.length() > 0) {
                try {
                    // Expects an object such as {"en":"Hi %s","de":"Hallo %s"}. With a saved
                    // German locale the key is "de", and the argument "Bob" gives "Hallo Bob".
                    JSONObject localeMap = new JSONObject(value);
                    String localeKey;
                    localeKey = IOSLanguageCodeHelper.getIOSLanguageCodeForLocale(getSavedLanguageLocale());

                    // Returns null when the locale key is missing, which counts as absent.
                    String string = localeMap.optString(localeKey, null);
                    // A locale absent from the map returns null, so the packaged resource is used
                    // rather than the map's English entry.
                    if (string == null) {
                        return null;
                    }

                    return String.format(string, args);
                } catch (Exception e) {
                    // Reached when the value is not a JSON object or formatting the localised text
                    // fails. The whole raw value then becomes the format string, and a failure
                    // here leaves this method.
                    return String.format(value, args);
                }
            }

            return null;
        }

        @Override
        public String getOverridedStringForStringIdOrNull(Context context, int id, Object... args) {
            try {
                // The id's resource entry name serves as the remote config key, so id and key
                // lookups share the same stored values.
                String key = context.getResources().getResourceEntryName(id);
                return getOverridedStringForStringKeyOrNull(context, key, args);
            } catch (Exception e) {
                return null;
            }
        }

        protected abstract String getValueStoredInRemoteConfig(String valueKey);

        protected abstract Locale getSavedLanguageLocale();
    }
}

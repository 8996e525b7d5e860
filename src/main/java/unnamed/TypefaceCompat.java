/*
 * Typeface helpers that choose one creator implementation per platform version when the class
 * loads and cache the typefaces they create under a key built from resource package, id and style.
 * b and d create a typeface through that creator or a font request and cache only non-null
 * results; a builds the key, and c delegates to Typeface.create after a context check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

public final class TypefaceCompat {

    /**
     * Chosen once in the static block, in this order: SDK 29 and up, 28, 26, then the API 24
     * creator if its private method was found, else the legacy one; SDK 27, for example, gets the
     * API 26 creator.
     */
    public static TypefaceCreatorBase a;

    public static final TypefaceCache b;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            a = new TypefaceCreatorApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            a = new TypefaceCreatorApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            a = new TypefaceCreatorApi26();
        } else {
            // Below API 26 the API 24 creator depends on a private method, and when that method is
            // missing a warning is logged and the legacy creator is used instead.
            if (TypefaceCreatorApi24.privateMethod == null) {
                Log.w("TypefaceCompatApi24Impl",
                        "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            if (TypefaceCreatorApi24.privateMethod != null) {
                a = new TypefaceCreatorApi24();
            } else {
                a = new TypefaceCreatorLegacy();
            }
        }

        // The cache is created with 16 as its size argument.
        b = new TypefaceCache(16);
    }

    public static String a(Resources resources, int resourceId, int style) {
        // For package p, id 7 and style 1, the key is p-7-1.
        return resources.getResourcePackageName(resourceId) + "-" + resourceId + "-" + style;
    }

    public static Typeface b(Context context, Resources resources, int id, String filePath, int style) {
        Typeface typeface = a.createFromResourceFontFile(context, resources, id, filePath,
                style);
        if (typeface != null) {
            String resourceKey = a(resources, id, style);
            b.put(resourceKey, typeface);
        }
        return typeface;
    }

    public static Typeface c(Context context, Typeface family, int weight) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(family, weight);
    }

    public static Typeface d(Context context, ResultInterface fontInfo, Resources resources,
                                              int id, int weight, FontLoadCallback fontCallback, boolean isBlockingFetch) {
        Typeface typeface;
        // A ResultHolder goes through FontRequestLoader, which blocks only when blocking is
        // requested and holder.count is 0; holder.limit is passed when blocking, and -1 otherwise.
        if (fontInfo instanceof ResultHolder) {
            ResultHolder holder = (ResultHolder) fontInfo;
            typeface = FontRequestLoader.requestFont(context, holder.payload, fontCallback,
                                            isBlockingFetch && holder.count == 0, isBlockingFetch ? holder.limit : -1,
                                            weight);
        } else {
            // Any other fontInfo must be a FontFamilyInfo; its outcome goes straight to
            // fontCallback, with -3 on failure.
            FontFamilyInfo family = (FontFamilyInfo) fontInfo;
            typeface = a.createFromFontFamilyInfo(context, family, resources, weight);
            if (typeface != null) {
                fontCallback.postTypefaceLoaded(typeface);
            } else {
                fontCallback.postFailure(-3);
            }
        }
        if (typeface != null) {
            // Both paths use weight in the style slot of the key, so d and b share one key format.
            String resourceKey = a(resources, id, weight);
            b.put(resourceKey, typeface);
        }
        return typeface;
    }
}

/*
 * Detects data URLs with a case-sensitive prefix check; null input throws.
 */
package unnamed;

public final class DataUrls {
    public static final String TAG = DataUrls.class.getSimpleName();

    public static boolean isDataUrl(String str) {
        return str.startsWith("data:");
    }
}

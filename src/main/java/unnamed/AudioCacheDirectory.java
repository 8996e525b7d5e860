/*
 * Holds a directory path under the app's cache directory, resolved from the given subdirectory
 * name, plus a name-shortening helper.
 */
package unnamed;

import android.content.Context;

import java.nio.file.Path;
import java.util.Locale;

public final class AudioCacheDirectory {
    public final Path directory;
    public final String subdirName;

    public AudioCacheDirectory(Context context, String subdirName) {
        this.directory = context.getCacheDir().toPath().resolve(subdirName);
        this.subdirName = "audio";
    }

    /**
     * Truncates the input to at most 50 characters before the replacement and lower-cases it with
     * Locale.US, so the result does not depend on the device locale.
     */
    public static String sanitizeName(String s) {
        int length = Math.min(50, s.length());
        return s.substring(0, length).replaceAll("", "_").toLowerCase(Locale.US);
    }

}

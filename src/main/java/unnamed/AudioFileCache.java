/*
 * Maps a voice ID and message text to a file path inside a subdirectory of the app cache
 * directory. The path has one folder per voice and one file per message. Each path segment pairs
 * the encodeSegment output with a shortened, readable form of the same string.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public final class AudioFileCache {
    private final Path directory;
    /**
     * Used as the file extension of every message file. The constructor sets it to "audio".
     */
    private final String subdirName;

    public AudioFileCache(Context context, String subdirName) {
        this.directory = context.getCacheDir().toPath().resolve(subdirName);
        this.subdirName = "audio";
    }

    private static String encodeSegment(String s) {
        return Sha256Hashing.a().a(s, StandardCharsets.UTF_8).toString();
    }

    /**
     * Keeps the first 50 characters, turns each non-alphanumeric character into an underscore, and
     * lower-cases the result. For example, "Hello, World!" becomes "hello__world_".
     */
    private static String sanitizeSegment(String s) {
        int length = Math.min(50, s.length());
        return s.substring(0, length).replaceAll("[^a-zA-Z0-9]", "_").toLowerCase(Locale.US);
    }

    public final File getFile(String voiceId, String voiceMessage) {
        String basePath = this.directory.toString();
        String voiceSubDir;
        // An empty voice ID or message text fails the argument checks before any path is built.
        Checks.checkArgument(!voiceId.isEmpty(), "invalid empty voiceId");
        voiceSubDir = String.format("%s_%s", encodeSegment(voiceId), sanitizeSegment(voiceId));
        String[] subdirs = new String[]{voiceSubDir, null};
        Checks.checkArgument(!StringUtil.isNullOrEmpty(voiceMessage), "voiceMessage cannot be empty");
        // The resulting layout is <cache>/<encoded voiceId>_<sanitized voiceId>/<encoded
        // message>_<sanitized message>.audio.
        subdirs[1] = String.format(Locale.US, "%s_%s.%s", encodeSegment(voiceMessage), sanitizeSegment(voiceMessage), this.subdirName);
        return Paths.get(basePath, subdirs).toFile();
    }

    /**
     * Creates only the voice folder and any missing parents. The message file itself is not
     * created, so callers write to the returned File.
     */
    public final File createFile(String voiceId, String voiceMessage) throws IOException {
        File file = this.getFile(voiceId, voiceMessage);
        Files.createDirectories(file.getParentFile().toPath());
        return file;
    }
}

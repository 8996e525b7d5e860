/*
 * Finds cached audio files, first in the current cache and then at a path built with an older
 * naming scheme. A file found at the old path is moved into the current cache. findPack returns
 * the new location when the move or copy succeeds, and the old file otherwise. moveFile tries a
 * rename, then copy-and-delete, then a plain copy, and reports whether the destination now holds
 * the file.
 */
package unnamed;

import static unnamed.Preconditions.checkArgument;
import static unnamed.Preconditions.checkNotNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Optional;

/**
 * A {@link BaseAudioFileProvider} with an {@link #findPack(AudioMessageKey)} implementation that
 * is capable of automatically migrating files cached with the old scheme to the new cache
 * location.
 */
public final class MigratingLocalCacheAudioFileProvider extends BaseAudioFileProvider {

  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider");

  /**
   * Supplies the old cache root directory and the extension that old-scheme file names end with.
   */
  private final AudioCacheDirectory cacheConfig;

  public MigratingLocalCacheAudioFileProvider(
      AudioCacheDirectory cacheConfig, AudioFileCache fileProvider) {
    super(fileProvider);
    this.cacheConfig = cacheConfig;
  }

  @Override
  public final Optional<File> findPack(AudioMessageKey key) {
    Optional<File> normalFile = super.findPack(key);
    if (normalFile.isPresent()) {
      return normalFile;
    }

    // check for old cache locations
    String voiceId = key.voiceId;
    String messageText = key.messageText;
    String cacheDirectory = cacheConfig.directory.toString();
    String[] pathParts = new String[2];
    // Empty voice IDs are rejected only on this fallback path, after the current-cache lookup has
    // missed.
    if (voiceId.isEmpty()) {
      throw new IllegalArgumentException("invalid empty voiceId");
    }
    // Old directory name: the voice ID's hash as eight hex digits, a dash, then the sanitized ID.
    // For example, a hashCode of 255 gives "000000ff-" and a hashCode of -1 gives "ffffffff-".
    pathParts[0] =
        String.format("%08x-%s", voiceId.hashCode(), AudioCacheDirectory.sanitizeName(voiceId));
    // Old file name: a literal 0, the message hash as eight hex digits, the sanitized text, then
    // subdirName as the extension. For example, a hash of 255 gives "0-000000ff-<name>.<ext>", and
    // Locale.US fixes the digit formatting.
    pathParts[1] =
        String.format(
            Locale.US,
            "%d-%08x-%s.%s",
            0,
            messageText.hashCode(),
            AudioCacheDirectory.sanitizeName(messageText),
            cacheConfig.subdirName);
    // The voice directory and the file name are joined under the old cache root.
    File file = Paths.get(cacheDirectory, pathParts).toFile();
    if (!file.isFile()) {
      // Found under neither scheme, so matches() reports false for this key.
      return Optional.empty();
    }
    try {
      // If the new path cannot be created, the IOException is logged and the old-location file is
      // returned instead.
      File migratedFile = fileProvider.createFile(key.voiceId, key.messageText);
      if (moveFile(key, file, migratedFile)) {
        return Optional.of(migratedFile);
      }
    } catch (IOException e) {
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
              "getFile",
              56,
              "MigratingLocalCacheAudioFileProvider.java")
          .log("Failed to create path of audio file for message %s in the new cache", key);
    }
    // Reached when createFile fails or moveFile returns false. On both paths the source has not
    // been deleted, so the old file is still there to return.
    return Optional.of(file);
  }

  /** Returns whether the file is now available at the destination. */
  private static boolean moveFile(AudioMessageKey key, File sourceFile, File destinationFile) {
    // Rename comes first. If it fails, the file is copied with replace and the source deleted. Any
    // IOException drops into the catch block, which copies again and treats a failed source delete
    // as a warning only.
    try {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
              "migrateFile",
              77,
              "MigratingLocalCacheAudioFileProvider.java")
          .log("Moving audio file for message %s from old to new cache", key);
      checkNotNull(sourceFile);
      checkNotNull(destinationFile);
      // An equal pair throws IllegalArgumentException, which this method does not catch, so it
      // propagates out of findPack.
      checkArgument(
          !sourceFile.equals(destinationFile),
          "Source %s and destination %s must be different",
          sourceFile,
          destinationFile);
      if (!sourceFile.renameTo(destinationFile)) {
        java.nio.file.Files.copy(sourceFile.toPath(), destinationFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        if (!sourceFile.delete()) {
          // When the source cannot be deleted, the new copy is removed first. The thrown
          // IOException then sends control to the fallback copy below.
          if (!destinationFile.delete()) {
            throw new IOException("Unable to delete " + destinationFile);
          }
          throw new IOException("Unable to delete " + sourceFile);
        }
      }
      // Reached after a successful rename, or a copy followed by deleting the source.
      return true;
    } catch (IOException e) {
      // Fallback to copy
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
              "migrateFile",
              82,
              "MigratingLocalCacheAudioFileProvider.java")
          .log("Failed to move file '%s', fallback to copy", sourceFile.getAbsolutePath());
      try {
        logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
                "migrateFile",
                86,
                "MigratingLocalCacheAudioFileProvider.java")
            .log("Copying audio file for message %s from old to new cache", key);
        // REPLACE_EXISTING overwrites any destination left behind by the failed first attempt.
        java.nio.file.Files.copy(sourceFile.toPath(), destinationFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e2) {
        logger
            .atWarning()
            .withCause(e2)
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
                "migrateFile",
                90,
                "MigratingLocalCacheAudioFileProvider.java")
            .log("Failed to copy file '%s' to new cache", sourceFile.getAbsolutePath());
        // This is the only false result, and the source is untouched then, so findPack falls back
        // to it.
        return false;
      }
      try {
        logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
                "migrateFile",
                96,
                "MigratingLocalCacheAudioFileProvider.java")
            .log("Deleting old cache file '%s' after successful copy", sourceFile.getAbsolutePath());
        // A source that cannot be deleted leaves both copies in place; this is only logged.
        if (!sourceFile.delete()) {
          logger
              .atWarning()
              .withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
                  "migrateFile",
                  99,
                  "MigratingLocalCacheAudioFileProvider.java")
              .log("Failed to delete file '%s' from old cache", sourceFile.getAbsolutePath());
        }
      } catch (SecurityException s) {
        logger
            .atWarning()
            .withCause(s)
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/MigratingLocalCacheAudioFileProvider",
                "migrateFile",
                103,
                "MigratingLocalCacheAudioFileProvider.java")
            .log("Failed to delete file '%s' from old cache", sourceFile.getAbsolutePath());
      }
      // The copy succeeded, so the destination is usable whatever happened to the source.
      return true;
    }
  }
}

/*
 * Copies a bundled prompt audio resource for a given locale into the app's callrecordingprompt
 * directory and returns the copied File. The destination name is the prompt's fileNamePrefix, then
 * the locale text, then .m4a, which is the same path BuiltInAudioLocator builds. The raw resource
 * is looked up in CallRecordingImpl.voiceFiles by prefix plus locale, with hyphens turned into
 * underscores.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.concurrent.Callable;

final class BuiltInAudioCopier implements Callable {
  private final CallRecordingImpl impl;
  private final AudioFileInfo promptResource;
  private final Locale locale;

  public BuiltInAudioCopier(CallRecordingImpl impl, AudioFileInfo promptResource, Locale locale) {
    this.impl = impl;
    this.promptResource = promptResource;
    this.locale = locale;
  }

  @Override
  public final Object call() throws IOException {
    CallRecordingImpl impl = this.impl;
    AudioFileInfo promptResource = this.promptResource;
    Locale locale = this.locale;

    File dir = new File(impl.context.getFilesDir(), "callrecordingprompt");

    // Creates the prompt directory and any missing parents before the copy needs it.
    if (!dir.exists()) {
      dir.mkdirs();
    }

    String prefix = promptResource.fileNamePrefix;
    String localeString = String.valueOf(locale);

    // Exact capacity: prefix length, plus 4 for .m4a, plus locale text length.
    int capacity = String.valueOf(prefix).length() + 4 + localeString.length();
    String fileName = new StringBuilder(capacity).append(prefix).append(localeString).append(".m4a").toString();

    Path destinationPath = Paths.get(dir.getAbsolutePath(), fileName);

    String translatedLocale = promptResource.fileNamePrefix.concat(locale.toString());
    String localeKey = translatedLocale.replace('-', '_');
    // A key missing from voiceFiles gives resource id 0 instead of a mapped id.
    int resId = (Integer) CallRecordingImpl.voiceFiles.getOrDefault(localeKey, /* defaultValue= */ 0);

    try (InputStream inputStream = impl.context.getResources().openRawResource(resId)) {
      // REPLACE_EXISTING overwrites an earlier copy, and try-with-resources closes the resource
      // stream even if the copy fails.
      Files.copy(inputStream, destinationPath, StandardCopyOption.REPLACE_EXISTING);
    }
    LogBuilder logEntry = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
    logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$copyBuiltInAudioFile$29", 625,
        "CallRecordingImpl.java");
    logEntry.log("Copied file: %s", fileName);

    return destinationPath.toFile();
  }
}

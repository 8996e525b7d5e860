/*
 * Builds the .m4a path where a bundled prompt for the given locale is kept, without touching the
 * disk: the callrecordingprompt directory under the app's files dir, with a name made of prefix
 * plus locale text. The file may not exist yet; BuiltInAudioCopier writes to this same path.
 */
package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

final class BuiltInAudioLocator implements Callable {

  private final CallRecordingImpl impl;
  private final AudioFileInfo promptResource;
  private final Locale locale;

  public BuiltInAudioLocator(CallRecordingImpl impl, AudioFileInfo promptResource, Locale locale) {
    this.impl = impl;
    this.promptResource = promptResource;
    this.locale = locale;
  }

  @Override
  public final Object call() {
    CallRecordingImpl impl = this.impl;
    AudioFileInfo promptResource = this.promptResource;
    Locale locale = this.locale;

    File directory = new File(impl.context.getFilesDir(), "callrecordingprompt");

    String prefix = promptResource.fileNamePrefix;
    String localeString = String.valueOf(locale);

    int capacity = String.valueOf(prefix).length() + 4 + localeString.length();
    String fileName = new StringBuilder(capacity).append(prefix).append(localeString).append(".m4a").toString();

    return new File(directory, fileName);
  }
}

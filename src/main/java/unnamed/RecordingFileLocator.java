/*
 * Builds the path of a generated prompt: callrecordingprompt under the app's files dir, named
 * fileNamePrefix plus the current TTS locale plus .wav. Nothing on disk is created or checked, and
 * the locale is read from localeProvider each time call runs.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

final class RecordingFileLocator implements Callable {
  private final CallRecordingImpl impl;
  private final AudioFileInfo promptResource;

  public RecordingFileLocator(CallRecordingImpl impl, AudioFileInfo promptResource) {
    this.impl = impl;
    this.promptResource = promptResource;
  }

  @Override
  public final Object call() {
    CallRecordingImpl impl = this.impl;
    AudioFileInfo promptResource = this.promptResource;

    File directory = new File(impl.context.getFilesDir(), "callrecordingprompt");

    String prefix = promptResource.fileNamePrefix;
    String localeStr = String.valueOf(impl.localeProvider.getLocaleForTts());
    int capacity = String.valueOf(prefix).length() + 4 + localeStr.length();
    String fileName = new StringBuilder(capacity).append(prefix).append(localeStr).append(".wav").toString();

    return new File(directory, fileName);
  }
}

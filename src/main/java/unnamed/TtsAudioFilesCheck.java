/*
 * Returns whether both generated TTS prompts, the starting and ending voices for the current TTS
 * locale, exist as non-empty .wav files in callrecordingprompt. A missing file gives false without
 * logging; files that exist but include an empty one give false with a warning.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

final class TtsAudioFilesCheck implements Callable {
  private final CallRecordingImpl impl;

  public TtsAudioFilesCheck(CallRecordingImpl impl) {
    this.impl = impl;
  }

  @Override
  public final Object call() {
    CallRecordingImpl impl = this.impl;

    File dir = new File(impl.context.getFilesDir(), "callrecordingprompt");

    String startingVoicePrefix = CallRecordingImpl.startingVoice.fileNamePrefix;
    String localeString = String.valueOf(impl.localeProvider.getLocaleForTts());
    // Capacity equals prefix length plus 4 for .wav plus locale length, e.g. 6 + 4 + 5 = 15 for a
    // six-character prefix and en_US.
    int capacityStarting = String.valueOf(startingVoicePrefix).length() + 4 + localeString.length();
    String startingFileName = new StringBuilder(capacityStarting).append(startingVoicePrefix).append(localeString).append(".wav").toString();
    File startingFile = new File(dir, startingFileName);

    String endingVoicePrefix = CallRecordingImpl.endingVoice.fileNamePrefix;
    String localeString2 = String.valueOf(impl.localeProvider.getLocaleForTts());
    int capacityEnding = String.valueOf(endingVoicePrefix).length() + 4 + localeString2.length();
    String endingFileName = new StringBuilder(capacityEnding).append(endingVoicePrefix).append(localeString2).append(".wav").toString();
    File endingFile = new File(dir, endingFileName);

    Boolean result = false;

    // Both files must exist before their lengths are checked, and a zero-length file does not
    // count as a usable prompt.
    if (startingFile.exists() && endingFile.exists()) {
      if (startingFile.length() != 0 && endingFile.length() != 0) {
        result = true;
      } else {
        LogBuilder logEntry = (LogBuilder) CallRecordingImpl.LOGGER.atWarning();
        logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$ttsAudioFilesExist$28", 591,
            "CallRecordingImpl.java");
        logEntry.q("empty audio file");
      }
    }

    return result;
  }
}

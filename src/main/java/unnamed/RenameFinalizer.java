/*
 * Last step of file generation. It moves the synthesizer's output from its temp path onto the
 * target cache file and yields that file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

final class RenameFinalizer implements AsyncFunction<SynthesisResult, File> {
  private final File targetFile;
  private final AudioMessageKey key;

  public RenameFinalizer(File targetFile, AudioMessageKey key) {
    this.targetFile = targetFile;
    this.key = key;
  }

  @Override
  public final ListenableFuture<File> apply(SynthesisResult result) {
    File targetFile = this.targetFile;
    AudioMessageKey key = this.key;

    // The temp path is taken from the request carried in the result, which TempFileGenerator set
    // to the target path plus ".temp".
    File tempFile = new File(result.getRequest().synthesizedAudioPath);
    // A failed rename fails the future, leaving the target absent. Once the pending entry is
    // cleared, a later lookup generates the file again.
    if (!tempFile.renameTo(targetFile)) {
      return Futures.immediateFailedFuture(
        new IOException(String.format(
          "Failed to rename temp file '%s' to '%s' (probably missing temp file)",
          tempFile,
          targetFile)));
    }

    LogBuilder logger = TtsAudioFileProvider.LOG
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/common/audiomessages/TtsAudioFileProvider",
            "asyncCompleteFileGeneration",
            189,
            "TtsAudioFileProvider.java");
    logger.log(
          "Finished generating file '%s' for message key %s in %d millis",
          targetFile,
          key,
          result.getDuration());

    return Futures.immediateFuture(targetFile);
  }
}

/*
 * Starts synthesis of one message into a temp file beside the target and chains two steps onto it.
 * A PlaybackSetupException becomes a FileRetrievalException through GenerationFailureMapper, and a
 * success is renamed onto the target by RenameFinalizer. FileLookupFunction calls this through
 * computeIfAbsent, so it runs only when no future is pending for the key.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

final class TempFileGenerator implements Function<AudioMessageKey, ListenableFuture<File>> {
  private final TtsAudioFileProvider provider;
  private final File targetFile;

  public TempFileGenerator(TtsAudioFileProvider provider, File targetFile) {
    this.provider = provider;
    this.targetFile = targetFile;
  }

  @Override
  public final ListenableFuture<File> apply(AudioMessageKey key) {
    TtsAudioFileProvider provider = this.provider;
    File targetFile = this.targetFile;

    LogBuilder logger =
        TtsAudioFileProvider.LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/TtsAudioFileProvider",
                "generateFile",
                149,
                "TtsAudioFileProvider.java");
    logger.log(
        "Generating file '%s' for message key %s",
        targetFile,
        key);

    String targetPath = String.valueOf(targetFile);
    // Lookups check only the target path, so a half-written file is never taken as cached. For
    // example, "/cache/x" is generated as "/cache/x.temp".
    File tempFile = new File(new StringBuilder(targetPath.length() + 5).append(targetPath).append(".temp").toString());
    SynthesisRequestBuilder requestBuilder = new SynthesisRequestBuilder();
    requestBuilder.voiceId = key.voiceId;
    requestBuilder.text = key.messageText;
    String tempPath = tempFile.toString();
    if (tempPath == null) {
      throw new NullPointerException("Null synthesizedAudioPath");
    }
    requestBuilder.synthesizedAudioPath = tempPath;
    // Every missing required property is collected so one exception names them all. The voiceId
    // and text come straight from the key.
    String missing;
    if (requestBuilder.voiceId == null) {
      missing = " voiceId";
    } else {
      missing = "";
    }
    if (requestBuilder.text == null) {
      missing = missing.concat(" text");
    }
    if (requestBuilder.synthesizedAudioPath == null) {
      missing = missing.concat(" synthesizedAudioPath");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    TtsRequest request = new TtsRequest(
        requestBuilder.voiceId,
        requestBuilder.text,
        requestBuilder.synthesizedAudioPath);

    ListenableFuture<SynthesisResult> synthesize = provider.synthesizer.synthesize(request);

    // Only PlaybackSetupException is mapped; other failures pass through unchanged. The handler
    // runs on provider.executor.
    ListenableFuture<SynthesisResult> catching =
        FutureCatchers.catchingAsync(
            synthesize,
            PlaybackSetupException.class,
            new GenerationFailureMapper(key),
            provider.executor);

    // The rename runs on provider.executor only after synthesis succeeds; a failure skips it.
    return FutureChains.transformAsync(
        catching,
        new RenameFinalizer(targetFile, key),
        provider.executor);
  }
}

/*
 * Unwraps the audio tee passed on by the previous pipeline stage and starts reading call audio
 * through it. Each chunk read goes to a FrequencyDetector on the processor's executor, and the
 * read fails with a timeout after 20 seconds.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

final class AudioReadStarter implements AsyncFunction {
  private final SelfCheckProcessor processor;

  public AudioReadStarter(SelfCheckProcessor proc) {
    processor = proc;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    SelfCheckProcessor proc = processor;
    // An empty Optional makes orElseThrow throw the exception that MissingTeeSupplier builds,
    // which fails this stage.
    AudioTee tee = (AudioTee) ((Optional<?>) obj)
        .orElseThrow((Supplier<RuntimeException>) MissingTeeSupplier.INSTANCE);
    LogBuilder logBuilder = (LogBuilder) SelfCheckProcessor.LOG.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "lambda$detectAudioOnCall$16", 280, "SelfCheckProcessor.java");
    logBuilder.log("Starting to read audio for detection");
    ListenableFuture future = tee.read(8000, new FrequencyDetector(tee), proc.executorService);
    // Futures.withTimeout fails the future with TimeoutException after 20 seconds, and
    // AudioSelfCheckStep catches exactly that type.
    return Futures.withTimeout(future, 20L, TimeUnit.SECONDS, proc.scheduledExecutorService);
  }
}

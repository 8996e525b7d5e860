/*
 * Builds AudioTeeImpl instances by asking each BindingProvider for its object at creation time, so
 * every tee gets whatever the providers return at that moment. The constructor null-checks the
 * five providers and stores them. createAudioTee checks its two arguments and then each provided
 * object. The checks are numbered in the order they run, so a NullPointerException message
 * identifies which value was null.
 */
package unnamed;

import java.time.Duration;

/** Factory for {@link AudioTeeImpl}. */
public final class AudioTeeFactory {

  private final BindingProvider audioSourceProvider;
  private final BindingProvider audioManagerProvider;
  private final BindingProvider executorProvider;
  private final BindingProvider threadCheckerProvider;
  private final BindingProvider pipelineFactoryProvider;

  public AudioTeeFactory(
      BindingProvider audioSourceProvider,
      BindingProvider audioManagerProvider,
      BindingProvider executorProvider,
      BindingProvider threadCheckerProvider,
      BindingProvider pipelineFactoryProvider) {
    checkNotNull(audioSourceProvider, 1);
    this.audioSourceProvider = audioSourceProvider;
    checkNotNull(audioManagerProvider, 2);
    this.audioManagerProvider = audioManagerProvider;
    checkNotNull(executorProvider, 3);
    this.executorProvider = executorProvider;
    checkNotNull(threadCheckerProvider, 4);
    this.threadCheckerProvider = threadCheckerProvider;
    checkNotNull(pipelineFactoryProvider, 5);
    this.pipelineFactoryProvider = pipelineFactoryProvider;
  }

  /**
   * Throws NullPointerException with a message ending in the given index; 93 is only the builder's
   * starting capacity, so longer messages still fit.
   */
  private static void checkNotNull(Object obj, int index) {
    if (obj == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index).toString());
    }
  }

  /**
   * Indices 1 and 2 cover the caller's arguments and 3 to 7 the provided objects, in fetch order.
   * The returned tee is still UNINITIALIZED and must be initialized before read() accepts it.
   */
  public AudioTeeImpl createAudioTee(AudioDirection sourceType, Duration bufferDuration) {
    Object logger = AudioTeeImpl.LOGGER;
    checkNotNull(sourceType, 1);
    checkNotNull(bufferDuration, 2);
    AudioSourceSelector audioSourceSelector = (AudioSourceSelector) audioSourceProvider.a();
    checkNotNull(audioSourceSelector, 3);
    AudioMulticaster audioMulticaster = (AudioMulticaster) audioManagerProvider.a();
    checkNotNull(audioMulticaster, 4);
    ListeningExecutorService taskExecutor = (ListeningExecutorService) executorProvider.a();
    checkNotNull(taskExecutor, 5);
    checkNotNull((EntryPoints) threadCheckerProvider.a(), 6);
    PipelineFactory pipelineFactory = (PipelineFactory) pipelineFactoryProvider.a();
    checkNotNull(pipelineFactory, 7);
    return new AudioTeeImpl(sourceType, bufferDuration, audioSourceSelector, audioMulticaster, taskExecutor, pipelineFactory);
  }
}

/*
 * Holds the seven providers that supply everything a CallAudioImpl needs besides its attributes;
 * each is null-checked and stored at construction. The providers are public because
 * SetCurrentCallAudioCallable reads them directly, assembles the CallAudioImpl itself and reuses
 * the public checkNotNull with indices 1 to 8.
 */
package unnamed;

/** Factory for {@link CallAudioImpl}. */
public final class CallAudioFactory {

  /**
   * Each provider is asked again for every new call audio, so what calls share depends on the
   * bindings behind the providers.
   */
  public final BindingProvider routerProvider;
  public final BindingProvider executorProvider;
  public final BindingProvider callbackExecutorProvider;
  public final BindingProvider teeFactoryProvider;
  public final BindingProvider audioManagerProvider;
  public final BindingProvider audioFocusProvider;
  public final BindingProvider audioMixerProvider;

  public CallAudioFactory(
      BindingProvider routerProvider,
      BindingProvider executorProvider,
      BindingProvider callbackExecutorProvider,
      BindingProvider teeFactoryProvider,
      BindingProvider audioManagerProvider,
      BindingProvider audioFocusProvider,
      BindingProvider audioMixerProvider) {
    checkNotNull(routerProvider, 1);
    this.routerProvider = routerProvider;
    checkNotNull(executorProvider, 2);
    this.executorProvider = executorProvider;
    checkNotNull(callbackExecutorProvider, 3);
    this.callbackExecutorProvider = callbackExecutorProvider;
    checkNotNull(teeFactoryProvider, 4);
    this.teeFactoryProvider = teeFactoryProvider;
    checkNotNull(audioManagerProvider, 5);
    this.audioManagerProvider = audioManagerProvider;
    checkNotNull(audioFocusProvider, 6);
    this.audioFocusProvider = audioFocusProvider;
    checkNotNull(audioMixerProvider, 7);
    this.audioMixerProvider = audioMixerProvider;
  }

  /**
   * Throws NullPointerException whose message ends in the index. In SetCurrentCallAudioCallable,
   * index 1 is the attributes and 2 to 8 are the provided objects.
   */
  public static void checkNotNull(Object obj, int index) {
    if (obj == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index).toString());
    }
  }
}

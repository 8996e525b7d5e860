package unnamed;

/**
 * Builds the R-and-above VoIP player. Holds the providers of the player's executor and audio
 * controller; the caller checks each argument with {@link #checkNotNull}.
 */
public final class RPlusVoipPlaybackFactory {
  public final BindingProvider executorProvider;
  public final BindingProvider audioControllerProvider;

  public RPlusVoipPlaybackFactory(BindingProvider executorProvider, BindingProvider audioControllerProvider) {
    checkNotNull(executorProvider, 1);
    this.executorProvider = executorProvider;
    checkNotNull(audioControllerProvider, 2);
    this.audioControllerProvider = audioControllerProvider;
  }

  /** Throws NullPointerException naming the 1-based argument index. */
  public static void checkNotNull(Object argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
  }
}

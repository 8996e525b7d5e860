/*
 * Holds three providers for building playback objects and rejects a null one at construction,
 * checking them in argument order.
 */
package unnamed;

public final class VoipPlaybackFactory {
  public final BindingProvider downlinkProvider;
  public final BindingProvider uplinkProvider;
  public final BindingProvider audioProvider;

  public VoipPlaybackFactory(
      BindingProvider downlinkProvider,
      BindingProvider uplinkProvider,
      BindingProvider audioProvider) {
    // Indices start at 1: a null uplink provider fails with index 2, after the downlink one has
    // passed.
    checkNotNull(downlinkProvider, 1);
    this.downlinkProvider = downlinkProvider;
    checkNotNull(uplinkProvider, 2);
    this.uplinkProvider = uplinkProvider;
    checkNotNull(audioProvider, 3);
    this.audioProvider = audioProvider;
  }

  /**
   * Throws NullPointerException that names the argument index; a non-null argument returns with no
   * effect.
   */
  public static void checkNotNull(Object argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
  }
}

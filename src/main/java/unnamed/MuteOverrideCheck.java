/*
 * Checks the Boolean state reported by a downlink mute request against the requested state. For
 * example, a request to mute that comes back false yields a failed future with VoipException; a
 * matching value yields a null success.
 */
package unnamed;

final class MuteOverrideCheck implements AsyncFunction {

  private final boolean muted;

  public MuteOverrideCheck(boolean muted) {
    this.muted = muted;
  }

  @Override
  public ListenableFuture apply(Object result) {
    return muted != ((Boolean) result)
        ? Futures.immediateFailedFuture(new VoipException("overridden by another mute"))
        : Futures.immediateFuture(null);
  }
}

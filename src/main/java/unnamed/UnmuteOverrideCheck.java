/*
 * Checks the Boolean answer of the mute request made in CreateTeeStep: false fails with
 * VoipException, and true succeeds with null. It is stateless, so a single instance is shared.
 */
package unnamed;

final class UnmuteOverrideCheck implements AsyncFunction {

  static final AsyncFunction INSTANCE = new UnmuteOverrideCheck();

  private UnmuteOverrideCheck() {}

  @Override
  public ListenableFuture apply(Object result) {
    return !((Boolean) result)
        ? Futures.immediateFailedFuture(new VoipException("overridden by another unmute"))
        : Futures.immediateFuture(null);
  }
}

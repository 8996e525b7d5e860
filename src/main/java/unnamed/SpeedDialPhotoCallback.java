/*
 * Reports the outcome of a high-resolution photo request. On success it writes an info-level entry
 * to SpeedDialFragmentPeer.MUTATOR_LOGGER and ignores the result value; on failure it writes a
 * warning-level entry with the throwable attached through withCause. It holds no state.
 */
package unnamed;

final class SpeedDialPhotoCallback implements FutureCallback {
  public SpeedDialPhotoCallback() {}

  @Override
  public final void onSuccess(Object result) {
    LogBuilder logBuilder = (LogBuilder) SpeedDialFragmentPeer.MUTATOR_LOGGER.atInfo();
    logBuilder.X("com/android/dialer/speeddial/loader/SpeedDialUiItemMutator$1", "onSuccess", 478, "SpeedDialUiItemMutator.java");
    logBuilder.q("Successfully requested high resolution photo.");
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logBuilder = (LogBuilder) SpeedDialFragmentPeer.MUTATOR_LOGGER.atWarning();
    logBuilder.withCause(throwable);
    logBuilder.X("com/android/dialer/speeddial/loader/SpeedDialUiItemMutator$1", "onFailure", 483, "SpeedDialUiItemMutator.java");
    logBuilder.q("Failed to request high resolution photo.");
  }
}

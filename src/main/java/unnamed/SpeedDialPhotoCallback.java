package unnamed;

/**
 * Neither outcome reaches the caller; this callback only logs, and on failure it attaches the
 * throwable to the log entry.
 */
final class SpeedDialPhotoCallback implements sry {
  public SpeedDialPhotoCallback() {}

  @Override
  public final void b(Object result) {
    sgq logBuilder = (sgq) SpeedDialUiItemMutator.LOGGER.d();
    logBuilder.X("com/android/dialer/speeddial/loader/SpeedDialUiItemMutator$1", "onSuccess", 478, "SpeedDialUiItemMutator.java");
    logBuilder.q("Successfully requested high resolution photo.");
  }

  @Override
  public final void a(Throwable throwable) {
    sgq logBuilder = (sgq) SpeedDialUiItemMutator.LOGGER.c();
    logBuilder.W(throwable);
    logBuilder.X("com/android/dialer/speeddial/loader/SpeedDialUiItemMutator$1", "onFailure", 483, "SpeedDialUiItemMutator.java");
    logBuilder.q("Failed to request high resolution photo.");
  }
}

package unnamed;

/** Reports the crash metric of the app going to the background each time an activity pauses. */
final class CrashLifecycleListener implements PauseListener {
  private final CrashMetricService service;

  CrashLifecycleListener(CrashMetricService service) {
    this.service = service;
  }

  @Override
  public void onPause() {
    service.flushPending();
  }
}

package unnamed;

/** Stops a content observer of the voicemail data service from hearing more changes. */
final class UnregisterObserverRunnable implements Runnable {
  private final VoicemailDataServiceImpl service;
  private final ExecutorContentObserver observer;

  UnregisterObserverRunnable(VoicemailDataServiceImpl service, ExecutorContentObserver observer) {
    this.service = service;
    this.observer = observer;
  }

  @Override
  public void run() {
    service.contentResolver.unregisterContentObserver(observer);
  }
}

package unnamed;

/** Loads every source that the fragment peer's scheduler is subscribed to again. */
final class RefreshTask implements Runnable {
  private final Scheduler3 scheduler;

  RefreshTask(Scheduler3 scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    scheduler.refresh();
  }
}

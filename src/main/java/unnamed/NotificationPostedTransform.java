package unnamed;

/**
 * Runs once Revelio's first notification, the one without actions, has been posted: it logs that
 * and lets the follow-up step add the actions.
 */
final class NotificationPostedTransform implements AsyncFunction {
  private final RevelioScreeningNotifier notifier;

  NotificationPostedTransform(RevelioScreeningNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public ListenableFuture apply(Object posted) {
    RevelioScreeningNotifier.LOGGER.atInfo().log("initial notification posted");
    return Futures.immediateFuture(null);
  }
}

package unnamed;

/**
 * Follows Revelio's first notification with the full one: the notifier rebuilds it for the call's
 * current state, with its hang-up, transcript and answer actions.
 */
final class NotificationFollowUpTransform implements AsyncFunction {
  private final RevelioScreeningNotifier notifier;
  private final CallInfo call;

  NotificationFollowUpTransform(RevelioScreeningNotifier notifier, CallInfo call) {
    this.notifier = notifier;
    this.call = call;
  }

  @Override
  public ListenableFuture apply(Object unused) {
    return notifier.updateNotification(call);
  }
}

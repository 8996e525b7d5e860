package unnamed;

/** Injects the spam notification service; it has no fields of its own, its peer does the work. */
public interface SpamNotificationServiceInjector {
  void injectNoOp();
}

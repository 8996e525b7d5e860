package unnamed;

/** Replaces the failure of one spam checker with the given status; the failure is logged. */
final class SpamCheckFailureFallback implements Function {
  private final String feature;
  private final SpamStatus fallbackStatus;

  SpamCheckFailureFallback(String feature, SpamStatus fallbackStatus) {
    this.feature = feature;
    this.fallbackStatus = fallbackStatus;
  }

  @Override
  public final Object apply(Object failure) {
    LogBuilder log = CompositeSpamChecker.logger.atWarning();
    log.withCause((Throwable) failure);
    log.log("%s check failed, using its fallback status", feature);
    return fallbackStatus;
  }
}

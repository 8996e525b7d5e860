package unnamed;

/**
 * Decides from the user's Revelio settings whether a call with a caller number is screened
 * automatically, once the spam status, the call history lookup and the same-prefix lookup are all
 * in: a spam caller when spam callers are set to be screened, a caller whose number shares the
 * user's own prefix (possibly faked) when those are, and a caller not in the call history (first
 * time) when those are.
 */
final class RevelioCheckFunction implements AsyncCallable {
  /** The spam status of a spam caller. */
  private static final int SPAM = 3;

  private final RevelioGatekeeper gatekeeper;
  private final ListenableFuture spamStatusFuture;
  private final ListenableFuture inCallHistoryFuture;
  private final ListenableFuture samePrefixFuture;
  private final RevelioSettings settings;

  RevelioCheckFunction(
      RevelioGatekeeper gatekeeper,
      ListenableFuture spamStatusFuture,
      ListenableFuture inCallHistoryFuture,
      ListenableFuture samePrefixFuture,
      RevelioSettings settings) {
    this.gatekeeper = gatekeeper;
    this.spamStatusFuture = spamStatusFuture;
    this.inCallHistoryFuture = inCallHistoryFuture;
    this.samePrefixFuture = samePrefixFuture;
    this.settings = settings;
  }

  @Override
  public ListenableFuture call() throws Exception {
    SpamStatus spamStatus = (SpamStatus) Futures.getDone(spamStatusFuture);
    boolean isSpam = spamStatus != null && spamStatus.getSpamStatus() == SPAM;
    boolean inCallHistory = Boolean.TRUE.equals(Futures.getDone(inCallHistoryFuture));
    boolean samePrefix = Boolean.TRUE.equals(Futures.getDone(samePrefixFuture));
    boolean screen =
        (isSpam && screensAutomatically(settings.spamCallerType))
            || (samePrefix && screensAutomatically(settings.possiblyFakedCallerType))
            || (!inCallHistory && screensAutomatically(settings.firstTimeCallerType));
    RevelioGatekeeper.logger
        .atInfo()
        .log(
            "spam: %s, same prefix: %s, in call history: %s, screen: %s",
            isSpam, samePrefix, inCallHistory, screen);
    return Futures.immediateFuture(screen);
  }

  private static boolean screensAutomatically(int callerType) {
    return CallerType.forNumber(callerType) == CallerType.AUTOMATICALLY_SCREEN;
  }
}

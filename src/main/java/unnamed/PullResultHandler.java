package unnamed;

/** Runs once a call's pull verification result is stored: the verification step is done. */
final class PullResultHandler implements AsyncFunction {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/PullResultHandler");

  private final IncomingCallEventCallScopeListener listener;

  PullResultHandler(IncomingCallEventCallScopeListener listener) {
    this.listener = listener;
  }

  @Override
  public ListenableFuture apply(Object storedResults) {
    LOG.atInfo().log("pull verification result stored for %s", listener);
    return ImmediateFuture.NULL;
  }
}

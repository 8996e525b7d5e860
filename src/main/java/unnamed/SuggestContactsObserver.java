package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/** Calculates the number scores asynchronously in response to a call log change. */
final class SuggestContactsObserver extends ContentObserverBase {
    final ListeningExecutor2 executor;
    final Provider2 contactsSupplier;
    final ListeningExecutor2 callbackExecutor;

  public SuggestContactsObserver(
      CallbackWrapper callbackWrapper,
      Executor observerExecutor,
      ListeningExecutor2 executor,
      Provider2 contactsSupplier,
      ListeningExecutor2 callbackExecutor) {
    super(callbackWrapper, "SuggestContactsGlobalContentObserver", observerExecutor);
    this.executor = executor;
    this.contactsSupplier = contactsSupplier;
    this.callbackExecutor = callbackExecutor;
  }

  /**
   * Every call log change, including self changes, submits a full recalculation. Nothing coalesces
   * bursts, so each change queues its own task. The outcome is logged on callbackExecutor.
   */
  @Override
  public final void traceWrappedOnChange(boolean isSelfChange, Uri uri) {
    LogBuilder logBuilder = (LogBuilder) SuggestContactsContentObserver.LOGGER.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/suggestcontacts/impl/SuggestContactsGlobalContentObserver$1",
        "traceWrappedOnChange",
        54,
        "SuggestContactsGlobalContentObserver.java");
    logBuilder.log("change detected, selfChange: %b, URI: %s",
        isSelfChange,
        uri);
    ListenableFuture future =
      this.executor.submit(CallableWrappers.wrap(new ScoreCalculationCallable(this.contactsSupplier)));
    Futures2.addCallback(
        future,
        new ScoreCallbacks(),
        this.callbackExecutor);
  }
}

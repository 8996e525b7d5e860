/*
 * Content observer that reacts to each reported change by submitting a full score recalculation on
 * one executor and logging its outcome on another.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/** Calculates the number scores asynchronously in response to a call log change. */
final class SuggestContactsObserver extends ExecutorContentObserver {
    /**
     * Runs ScoreCalculationCallable, which reads the call log and writes the database away from
     * the observer's thread.
     */
    final ListeningExecutorService executor;
    /**
     * Supplies the FrequentsContactScorer that each run obtains.
     */
    final BindingProvider contactsSupplier;
    final ListeningExecutorService callbackExecutor;

  public SuggestContactsObserver(
      Tracer callbackWrapper,
      Executor observerExecutor,
      ListeningExecutorService executor,
      BindingProvider contactsSupplier,
      ListeningExecutorService callbackExecutor) {
    super(callbackWrapper, "SuggestContactsGlobalContentObserver", observerExecutor);
    this.executor = executor;
    this.contactsSupplier = contactsSupplier;
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  public final void a(boolean isSelfChange, Uri uri) {
    LogBuilder logBuilder = (LogBuilder) SuggestContactsContentObserver.LOGGER.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/suggestcontacts/impl/SuggestContactsGlobalContentObserver$1",
        "traceWrappedOnChange",
        54,
        "SuggestContactsGlobalContentObserver.java");
    logBuilder.log("change detected, selfChange: %b, URI: %s",
        isSelfChange,
        uri);
    // Each change submits its own run, and the future's outcome is only logged, through
    // ScoreCallbacks on callbackExecutor.
    ListenableFuture future =
      this.executor.submit(Callables.wrapCallable(new ScoreCalculationCallable(this.contactsSupplier)));
    FutureTransforms.addCallback(
        future,
        new ScoreCallbacks(),
        this.callbackExecutor);
  }
}

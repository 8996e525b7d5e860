/*
 * Handles a failed recording start. It resets the shared state to IDLE, updates the call's stored
 * metrics with ClearLoggedFlagOperator and logs the exception. When a listener with a live view,
 * fragment and activity is attached, it also posts RecordingStartRunnable to the UI thread. It
 * returns null.
 */
package unnamed;

final class RecordingFailureHandler implements Function {
  private final CallRecordingImpl impl;
  private final long callCreationTimeMillis;

  public RecordingFailureHandler(CallRecordingImpl impl, long callCreationTimeMillis) {
    this.impl = impl;
    this.callCreationTimeMillis = callCreationTimeMillis;
  }

  @Override
  public final Object apply(Object exceptionArg) {
    CallRecordingImpl impl = this.impl;
    long callCreationTimeMillis = this.callCreationTimeMillis;
    Exception exception = (Exception) exceptionArg;

    RecordingState recordingState = RecordingState.IDLE;
    impl.state.set(recordingState);

    CallRecordingLogger logger = impl.playbackPeer;

    ClearLoggedFlagOperator clearLoggedFlagOperator = ClearLoggedFlagOperator.INSTANCE;

    ListenableFuture future = logger.updateMetrics(callCreationTimeMillis, clearLoggedFlagOperator);

    // The metrics update result is only logged through a callback on the logger's executor; this
    // handler does not wait for it.
    FutureTransforms.addCallback(future,
            CallRecordingLogger.createLoggingCallback("update", callCreationTimeMillis), logger.executorService);

    LogBuilder logEntry = (LogBuilder) CallRecordingImpl.LOGGER.atSevere();
    logEntry.withCause(exception);
    logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$startRecording$19", 390,
            "CallRecordingImpl.java");
    logEntry.q("failed to record, set state: idle");

    CallRecordingStarter starter = impl.listener;

    if (starter != null) {
      CallButtonView callButtonView = starter.presenter.view;
      // Each link is checked, so a screen that has gone away quietly skips the UI update.
      if (callButtonView != null && callButtonView.getFragment() != null &&
              starter.presenter.view.getFragment().getActivity() != null) {
        Fragment2 fragment = starter.presenter.view.getFragment();

        RecordingStartRunnable runnable = new RecordingStartRunnable(starter, fragment, starter.call);
        fragment.getActivity().runOnUiThread(runnable);
      }
    }

    return null;
  }
}

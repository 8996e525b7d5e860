/*
 * Handles the result of the voicemail deletion future. Both outcomes are logged to the persistent
 * logger, but a failure is also escalated.
 */
package unnamed;

final class DeleteVoicemailsCallback implements FutureCallback {
    public DeleteVoicemailsCallback() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = (LogBuilder) VvmActivator.LOG.atSevere();
        logBuilder.withCause(th);
        logBuilder.with(PersistentLoggerFlags.enablePersistentLogger, true);
        logBuilder.withInjectedLogSite("com/android/voicemail/impl/VvmActivator$1", "onFailure", 117, "VvmActivator.java");
        logBuilder.log("onFailure: delete voicemails");
        // After the severe log, the failure is rethrown as an AssertionError, so it is not
        // silently absorbed by the callback.
        throw new AssertionError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder logBuilder = (LogBuilder) VvmActivator.LOG.atInfo();
        logBuilder.with(PersistentLoggerFlags.enablePersistentLogger, true);
        logBuilder.withInjectedLogSite("com/android/voicemail/impl/VvmActivator$1", "onSuccess", 108, "VvmActivator.java");
        logBuilder.log("onSuccess: delete voicemails");
    }
}

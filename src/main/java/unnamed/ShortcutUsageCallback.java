/*
 * Logs the result of the shortcut usage report, a warning with its cause on failure and an info
 * line on success; it holds no state and triggers no further work.
 */
package unnamed;

final class ShortcutUsageCallback implements FutureCallback {
    public ShortcutUsageCallback() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder withCause = (LogBuilder) CallList.LOGGER.atWarning();
        withCause.withCause(th);
        withCause.withInjectedLogSite("com/android/incallui/call/CallList$3", "onFailure", 328, "CallList.java");
        withCause.log("shortcut usage reporter failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The Void result carries nothing beyond completion.
        obj = (Void)obj;
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList$3", "onSuccess", 323, "CallList.java");
        atInfo.log("shortcut usage reporter successful");
    }
}

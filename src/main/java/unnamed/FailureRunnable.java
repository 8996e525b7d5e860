/*
 * Runnable that passes its stored error code to the callback's onFontFailed when run.
 */
package unnamed;

final class FailureRunnable implements Runnable {
    final FontLoadCallback callback;
    final int errorCode;

    public FailureRunnable(FontLoadCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        callback.onFontFailed(errorCode);
    }
}

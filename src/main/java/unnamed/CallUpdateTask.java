/*
 * Runnable that hands one CallAvatarException to the session's handler through onError. The
 * handler is read when the task runs, not when it is built.
 */
package unnamed;

final class CallUpdateTask implements Runnable {
    private final CallAvatarSession session;
    private final CallAvatarException update;

    public CallUpdateTask(final CallAvatarSession session, final CallAvatarException update) {
        this.session = session;
        this.update = update;
    }

    @Override
    public final void run() {
        final CallAvatarSession session = this.session;
        final CallAvatarException callAvatarException = this.update;
        session.handler.onError(callAvatarException);
    }
}

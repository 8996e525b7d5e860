/*
 * Runnable posted by CallAvatarSession that gives a caller-intent list to the session's handler,
 * reading the handler when it runs.
 */
package unnamed;

import java.util.List;

final class CallerIntentsTask implements Runnable {
    private final CallAvatarSession session;
    private final List intents;

    public CallerIntentsTask(final CallAvatarSession session, final List intents) {
        this.session = session;
        this.intents = intents;
    }

    @Override
    public final void run() {
        this.session.handler.onCallerIntents(this.intents);
    }
}

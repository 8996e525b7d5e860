/*
 * When run, unregisters the given callback for the given request from the ObserverRegistry, which
 * lets that removal be handed to anything that accepts a Runnable.
 */
package unnamed;

final class ScheduledRunnable implements Runnable {
    final ObserverRegistry target;
    final Fragment2 request;
    final ListenerValue callback;

    public ScheduledRunnable(ObserverRegistry target, Fragment2 request, ListenerValue callback) {
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.target.unregister(this.request, this.callback);
    }
}

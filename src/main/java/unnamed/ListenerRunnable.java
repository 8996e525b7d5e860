/*
 * Defers an unregister call. It holds an ObserverRegistry with a key and a value and, when run,
 * passes that same pair to owner.unregister.
 */
package unnamed;

final class ListenerRunnable implements Runnable {
    final ObserverRegistry owner;
    final Fragment2 key;
    final ListenerValue value;

    public ListenerRunnable(ObserverRegistry owner,
                            Fragment2 key,
                            ListenerValue value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        owner.unregister(key, value);
    }
}

/*
 * Under the Retryer's monitor, appends item to its pending list and then calls drain, so code
 * synchronized on that Retryer never sees the add without the drain.
 */
package unnamed;

final class AddToQueueTask
    implements Runnable {

    private final Retryer queue;
    private final Object item;

    public AddToQueueTask(
        Retryer queue,
        Object item) {

        this.queue = queue;
        this.item = item; }

    @Override
    public final void
    run() {
        Retryer queue;
        Object item;

        queue = this.queue;
        item = this.item;

        synchronized (queue) {
            queue
                .pending.add(item);

            queue.drain();
            return; } } }

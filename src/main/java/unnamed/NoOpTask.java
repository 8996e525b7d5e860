/*
 * Runnable whose run does nothing, for places that need a task.
 */
package unnamed;

final class NoOpTask implements Runnable {
    public NoOpTask() {
    }

    @Override
    public final void run() {
    }
}

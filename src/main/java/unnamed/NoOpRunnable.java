/*
 * A shared singleton Runnable whose run does nothing.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}

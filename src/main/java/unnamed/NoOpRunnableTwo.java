/*
 * A shared singleton Runnable whose run method does nothing.
 */
package unnamed;

public final class NoOpRunnableTwo implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnableTwo();

    private NoOpRunnableTwo() {
    }

    @Override
    public final void run() {
    }
}

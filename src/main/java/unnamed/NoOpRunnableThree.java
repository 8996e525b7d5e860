/*
 * A shared singleton Runnable whose run method does nothing.
 */
package unnamed;

public final class NoOpRunnableThree implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnableThree();

    private NoOpRunnableThree() {
    }

    @Override
    public final void run() {
    }
}

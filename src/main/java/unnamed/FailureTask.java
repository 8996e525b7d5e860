/*
 * Runnable that throws an AssertionError carrying the stored message each time it runs.
 */
package unnamed;

final class FailureTask implements Runnable {
    private final String message;

    public FailureTask(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
      throw new AssertionError(message);
    }
}

/*
 * Runnable that asks the listener registry to register pending listeners with one less than its
 * stored count; built with 3, it calls registerPendingListeners(2).
 */
package unnamed;

public final class RetryRunnable implements Runnable {
    private final int intValue;
    private final OsloServiceStub registry;

    public RetryRunnable(OsloServiceStub osloServiceStub, int i) {
        this.registry = osloServiceStub;
        this.intValue = i;
    }

    @Override
    public final void run() {
        this.registry.registerPendingListeners(this.intValue - 1);
    }
}

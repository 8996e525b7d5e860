/*
 * Asynchronous step in the manager's initialization chain that runs after its input future
 * completes and starts the superpack provider's initialization with the manager's options, context
 * and executor.
 */
package unnamed;

final class AfterInitProvisioning
        implements AsyncFunction {
    private final AudioMessageFileManagerImpl manager;

    public AfterInitProvisioning(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final ListenableFuture apply(Object ignored) {
        return this.manager.superpackProvider.initialize(this.manager.options, this.manager.context, this.manager.executor);
    }
}

/*
 * Binding that takes the CallControllerImpl from its delegate and returns its pendingAction, the
 * DisconnectFlushAction built for that controller.
 */
package unnamed;

public final class PendingActionProvider implements BindingProvider {
    private final BindingProvider delegate;

    public PendingActionProvider(BindingProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        Object result = this.delegate.a();
        CallControllerImpl callController = (CallControllerImpl) result;
        return callController.pendingAction;
    }
}

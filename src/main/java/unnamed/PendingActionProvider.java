package unnamed;

public final class PendingActionProvider implements Provider2 {
    private final Provider2 delegate;

    public PendingActionProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the controller's pending action, the disconnect-completer flush. The delegate must
     * yield a CallControllerImpl.
     */
    @Override
    public final Object a() {
        Object result = this.delegate.a();
        CallControllerImpl callController = (CallControllerImpl) result;
        return callController.pendingAction;
    }
}

/*
 * Binding that takes the CallControllerImpl from its delegate and returns that controller's
 * CallControllerHolder; the cast fails for any other type.
 */
package unnamed;

public final class CallControllerProvider implements BindingProvider {

    private final BindingProvider delegate;

    public CallControllerProvider(BindingProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        Object controller = this.delegate.a();
        CallControllerImpl callController = (CallControllerImpl) controller;
        return callController.handle;
    }
}

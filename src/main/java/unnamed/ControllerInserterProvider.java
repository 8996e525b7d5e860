/*
 * Resolves the controller from the wrapped provider on each call and returns that controller's
 * inserter.
 */
package unnamed;

public final class ControllerInserterProvider implements BindingProvider {
    private final BindingProvider controllerProvider;

    public ControllerInserterProvider(BindingProvider provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final Object a() {
        return ((CallingNetworksDataController) this.controllerProvider.a()).inserter;
    }
}

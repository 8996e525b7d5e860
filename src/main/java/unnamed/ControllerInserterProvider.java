package unnamed;

public final class ControllerInserterProvider implements uzm {
    private final uzm controllerProvider;

    public ControllerInserterProvider(uzm provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final Object a() {
        return ((CallingNetworksDataController) this.controllerProvider.a()).inserter;
    }
}

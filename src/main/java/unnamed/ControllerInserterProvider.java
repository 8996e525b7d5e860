package unnamed;

public final class ControllerInserterProvider implements Provider2 {
    private final Provider2 controllerProvider;

    public ControllerInserterProvider(Provider2 provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final Object a() {
        return ((CallingNetworksDataController) this.controllerProvider.a()).inserter;
    }
}

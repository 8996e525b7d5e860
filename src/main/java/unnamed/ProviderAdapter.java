package unnamed;

public final class ProviderAdapter implements uzm {
    private final uzm engineHolderProvider;

    public ProviderAdapter(uzm engineHolderProvider) {
        this.engineHolderProvider = engineHolderProvider;
    }

    @Override
    public final Object a() {
        // The engine holder is fetched on every call, not at construction.
        return CronetProviderHelper.create((CronetEngineHolder) this.engineHolderProvider.a());
    }
}

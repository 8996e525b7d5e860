/*
 * Resolves the engine holder from its provider on each a() call and passes it to the helper's
 * create method, returning that result.
 */
package unnamed;

public final class ProviderAdapter implements BindingProvider {
    private final BindingProvider engineHolderProvider;

    public ProviderAdapter(BindingProvider engineHolderProvider) {
        this.engineHolderProvider = engineHolderProvider;
    }

    @Override
    public final Object a() {
        return CronetProviderHelper.create((CronetEngineHolder) this.engineHolderProvider.a());
    }
}

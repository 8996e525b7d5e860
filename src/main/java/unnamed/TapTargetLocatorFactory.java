/*
 * Builds TapTargetLocator objects, taking a TargetViewFinder from the injected provider on each
 * create call and rejecting null arguments with a NullPointerException whose message names the
 * argument's index.
 */
package unnamed;

public final class TapTargetLocatorFactory {
    private final BindingProvider provider;

    public TapTargetLocatorFactory(BindingProvider provider) {
        checkNotNull(provider, 1);
        this.provider = provider;
    }

    /**
     * The index is the argument's 1-based position in the calling method, so the message says
     * which argument was null.
     */
    private static void checkNotNull(Object argument, int index) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
    }

    public final TapTargetLocator create(ViewSpec viewSpec) {
        // A null finder from the provider is reported as index 1, and a null view spec as index 2.
        TargetViewFinder finder = (TargetViewFinder) this.provider.a();
        checkNotNull(finder, 1);
        checkNotNull(viewSpec, 2);
        return new TapTargetLocator(finder, viewSpec);
    }
}

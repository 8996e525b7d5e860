/*
 * Accepts string models that FifeUrlBuilder recognizes as FIFE URLs. It wraps each in a
 * FifeUrlModel and passes it, with the same size and options, to the delegate loader.
 */
package unnamed;

public final class FifeUrlLoader implements DataLoader {
    private final DataLoader delegate;

    public FifeUrlLoader(DataLoader dataLoader) {
        this.delegate = dataLoader;
    }

    @Override
    public final boolean handles(Object model) {
        return FifeUrlBuilder.isFifeUrl((String) model);
    }

    @Override
    public final DataLoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        return this.delegate.buildLoadData(new FifeUrlModel((String) model), width, height, options);
    }
}

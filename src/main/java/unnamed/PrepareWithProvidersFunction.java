package unnamed;

import java.util.function.Function;

/**
 * Function that prepares one message through the manager's full provider list.
 */
final class PrepareWithProvidersFunction
        implements Function {
    private final AudioMessageFileManagerImpl manager;

    public PrepareWithProvidersFunction(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final Object apply(Object message) {
        return this.manager.prepareWithProviders((AudioMessageKey) message, this.manager.providers);
    }
}

/*
 * Returns the owner's flagProvider value cast to Boolean, the shape JobStartCallback.onSuccess
 * unboxes.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PhenotypeFlagCallable implements Callable {
    private final ConfigLoader owner;

    public PhenotypeFlagCallable(ConfigLoader configLoader) {
        this.owner = configLoader;
    }

    @Override
    public Object call() {
        return (Boolean) this.owner.flagProvider.a();
    }
}

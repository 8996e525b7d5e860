/*
 * Adds the value returned by each AtlasLayout's get() to a shared ImmutableListBuilder; any other
 * element type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class PreCallHandlerConsumerC implements Consumer {
    private final ImmutableListBuilder builder;

    public PreCallHandlerConsumerC(ImmutableListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        builder.add(((AtlasLayout) obj).get());
    }
}

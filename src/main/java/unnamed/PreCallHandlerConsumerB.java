/*
 * Adds the PreCallHandler held in each MessageWrapper's message to a shared ImmutableListBuilder;
 * any other element type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class PreCallHandlerConsumerB implements Consumer {
    private final ImmutableListBuilder builder;

    public PreCallHandlerConsumerB(ImmutableListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        builder.add((PreCallHandler) ((MessageWrapper) obj).message.get());
    }
}

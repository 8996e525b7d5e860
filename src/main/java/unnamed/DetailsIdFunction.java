/*
 * Stateless singleton function returning a Transcript's id, the key CallScreenFillCallable uses to
 * index fetched transcripts.
 */
package unnamed;

import java.util.function.Function;

final class DetailsIdFunction implements Function {
    static final Function INSTANCE = new DetailsIdFunction();

    private DetailsIdFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Transcript) obj).id;
    }
}

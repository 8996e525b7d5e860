/*
 * Shared stateless function that maps the enqueued work's UUID to null, so startSync returns a
 * future with no value.
 */
package unnamed;

import java.util.UUID;

final class DiscardUuidFunction implements Function {
    static final Function instance = new DiscardUuidFunction();

    private DiscardUuidFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        UUID uuid = (UUID) obj;
        return null;
    }
}

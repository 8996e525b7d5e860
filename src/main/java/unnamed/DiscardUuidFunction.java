package unnamed;

import java.util.UUID;

/**
 * Drops the UUID from enqueue, so callers only see completion.
 */
final class DiscardUuidFunction implements rvx {
    static final rvx instance = new DiscardUuidFunction();

    private DiscardUuidFunction() {
    }

    @Override
    public final Object a(Object obj) {
        UUID uuid = (UUID) obj;
        return null;
    }
}

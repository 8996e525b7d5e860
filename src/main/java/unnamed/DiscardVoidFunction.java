package unnamed;

/**
 * Drops the Void value so callers only see completion.
 */
final class DiscardVoidFunction implements rvx {
    static final rvx instance = new DiscardVoidFunction();

    private DiscardVoidFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Void value = (Void) obj;
        return null;
    }
}

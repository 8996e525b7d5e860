/*
 * Shared stateless function that maps the Void result of cancelByTag to null for stopSync.
 */
package unnamed;

final class DiscardVoidFunction implements Function {
    static final Function instance = new DiscardVoidFunction();

    private DiscardVoidFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        Void value = (Void) obj;
        return null;
    }
}

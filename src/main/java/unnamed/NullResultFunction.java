/*
 * Stateless singleton function that ignores its input and always returns null.
 */
package unnamed;

final class NullResultFunction implements Function {
    static final Function INSTANCE = new NullResultFunction();

    private NullResultFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}

/*
 * Singleton function that ignores its input and returns Boolean true.
 */
package unnamed;

public final class TrueFunction implements Function {
    public static final Function INSTANCE = new TrueFunction();

    private TrueFunction() {}

    @Override
    public Object apply(Object input) {
        return Boolean.valueOf(true);
    }
}

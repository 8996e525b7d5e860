/*
 * Stateless singleton function that ignores its input and always yields true; use INSTANCE, since
 * the constructor is private.
 */
package unnamed;

public final class AlwaysTrueFunction implements Function<Void, Boolean> {
    public static final Function<Void, Boolean> INSTANCE = new AlwaysTrueFunction();

    private AlwaysTrueFunction() {
    }

    @Override
    public Boolean apply(Void input) {
        return true;
    }
}

package unnamed;

public final class TrueFunction implements rvx {
    public static final rvx INSTANCE = new TrueFunction();

    private TrueFunction() {}

    @Override
    public Object a(Object input) {
        return Boolean.valueOf(true);
    }
}

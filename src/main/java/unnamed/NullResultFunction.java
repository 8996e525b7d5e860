package unnamed;

final class NullResultFunction implements Function2 {
    static final Function2 INSTANCE = new NullResultFunction();

    private NullResultFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}

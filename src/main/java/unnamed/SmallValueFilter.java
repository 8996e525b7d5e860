package unnamed;

final class SmallValueFilter implements tpa {
    static final tpa INSTANCE = new SmallValueFilter();

    private SmallValueFilter() {
    }

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}

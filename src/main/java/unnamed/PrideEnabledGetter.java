package unnamed;

final class PrideEnabledGetter implements rvx {
    static final rvx INSTANCE = new PrideEnabledGetter();

    private PrideEnabledGetter() {
    }

    @Override
    public final Object a(Object obj) {
        PrideInfo prideInfo = (PrideInfo) obj;
        return (Boolean) (prideInfo == null ? false : prideInfo.enabled);
    }
}

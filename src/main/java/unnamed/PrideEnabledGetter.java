/*
 * A shared function that maps a PrideInfo to its enabled flag, giving false for a null input.
 */
package unnamed;

final class PrideEnabledGetter implements Function {
    static final Function INSTANCE = new PrideEnabledGetter();

    private PrideEnabledGetter() {
    }

    @Override
    public final Object apply(Object obj) {
        PrideInfo prideInfo = (PrideInfo) obj;
        return (Boolean) (prideInfo == null ? false : prideInfo.enabled);
    }
}

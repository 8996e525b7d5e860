/*
 * Casts the input to RevelioSettings, then ignores it and returns the default instance, so a
 * non-RevelioSettings input throws ClassCastException.
 */
package unnamed;

final class DefaultValueFunction implements Function {
    static final Function DEFAULT_VALUE_FUNCTION = new DefaultValueFunction();

    private DefaultValueFunction() {}

    @Override
    public final Object apply(Object settings) {
        RevelioSettings revelioSettings = (RevelioSettings) settings;
        return RevelioSettings.DEFAULT_INSTANCE;
    }
}

/*
 * Stateless Function that reads the possibly-faked caller type from a RevelioSettings and returns
 * it as a CallerType. A stored number outside 0..3 gives NOT_SET_BY_USER, so the function never
 * returns null.
 */
package unnamed;

public final class PossiblyFakedSettingFunction
        implements Function {
    public static final Function INSTANCE = new PossiblyFakedSettingFunction();

    private PossiblyFakedSettingFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        CallerType callerType = CallerType.forNumber(((RevelioSettings) obj).possiblyFakedCallerType);
        if (callerType == null) {
            callerType = CallerType.NOT_SET_BY_USER;
        }
        return callerType;
    }
}

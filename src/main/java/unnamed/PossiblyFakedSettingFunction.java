package unnamed;

public final class PossiblyFakedSettingFunction
        implements Function2 {
    public static final Function2 INSTANCE = new PossiblyFakedSettingFunction();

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

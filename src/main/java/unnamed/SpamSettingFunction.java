/*
 * Stateless Function, used by RevelioSettingsLoader, that reads spamCallerType from a
 * RevelioSettings and returns it as a CallerType. Numbers outside 0..3 give NOT_SET_BY_USER.
 */
package unnamed;

final class SpamSettingFunction implements Function {
    static final Function INSTANCE = new SpamSettingFunction();

    private SpamSettingFunction() {
    }

    @Override
    public final Object apply(Object arg) {
        RevelioSettings revelioSettings = (RevelioSettings) arg;
        CallerType callerType = CallerType.forNumber(revelioSettings.spamCallerType);
        if (callerType == null) {
            return CallerType.NOT_SET_BY_USER;
        }
        return callerType;
    }
}

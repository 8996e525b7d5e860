/*
 * Function that returns a RevelioSettings with possiblyFakedCallerType set to the CallerType given
 * at construction. The result is built from a builder seeded with the input.
 */
package unnamed;

public final class PossiblyFakedSettingUpdater
        implements Function {
    private final CallerType callerType;

    public PossiblyFakedSettingUpdater(CallerType settings) {
        this.callerType = settings;
    }

    @Override
    public final Object apply(Object arg) {
        CallerType settings = this.callerType;
        RevelioSettings originalSettings = (RevelioSettings) arg;
        MessageBuilder messageBuilder = (MessageBuilder) originalSettings.dynamicMethod(5);
        messageBuilder.mergeFrom(originalSettings);
        int value = settings.value;
        // copyOnWrite runs only while the builder is marked built, and always before the field is
        // written.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        RevelioSettings revelioSettings = (RevelioSettings) messageBuilder.instance;
        RevelioSettings defaultInstance = RevelioSettings.DEFAULT_INSTANCE;
        revelioSettings.possiblyFakedCallerType = value;
        // Bit 8 is set with the field on every call, even when the new value is NOT_SET_BY_USER
        // (0).
        revelioSettings.bitField0 |= 8;
        return (RevelioSettings) messageBuilder.build();
    }
}

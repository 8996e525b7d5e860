/*
 * Function that returns a RevelioSettings whose spamCallerType is replaced by the CallerType given
 * at construction. The value is written through a builder seeded from the input.
 */
package unnamed;

public final class SpamSettingUpdater
        implements Function {
    private final CallerType callerType;

    public SpamSettingUpdater(CallerType settings) {
        this.callerType = settings;
    }

    @Override
    public final Object apply(Object input) {
        CallerType callerType = this.callerType;
        RevelioSettings revelioSettings = (RevelioSettings) input;
        MessageBuilder builder = (MessageBuilder) revelioSettings.dynamicMethod(5);
        builder.mergeFrom(revelioSettings);
        int spamType = callerType.value;
        // The builder is copied only while it is marked built, and always before the field is
        // written.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        RevelioSettings updatedSettings = (RevelioSettings) builder.instance;
        RevelioSettings defaultInstance = RevelioSettings.DEFAULT_INSTANCE;
        updatedSettings.spamCallerType = spamType;
        // Bit 4 goes with spamCallerType, the same bit AutoScreenFallbackMapper sets when it
        // rewrites that field.
        updatedSettings.bitField0 |= 4;
        return (RevelioSettings) builder.build();
    }
}

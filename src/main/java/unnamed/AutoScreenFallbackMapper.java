/*
 * Rewrites a RevelioSettings so that no caller category is left on automatic screening. Each of
 * the four caller-type fields that reads AUTOMATICALLY_SCREEN is set to RING_PHONE, and all other
 * values are left as they are. It is a stateless singleton used as a Function over a settings
 * message. It writes into a builder seeded from the input and returns what that builder builds.
 */
package unnamed;

public final class AutoScreenFallbackMapper implements Function {
    public static final Function INSTANCE = new AutoScreenFallbackMapper();

    private AutoScreenFallbackMapper() {}

    @Override
    public final Object apply(Object input) {
        RevelioSettings originalSettings = (RevelioSettings) input;
        MessageBuilder settingsBuilder = (MessageBuilder) originalSettings.dynamicMethod(5);
        settingsBuilder.mergeFrom(originalSettings);

        // Map spam caller type
        CallerType spamType = CallerType.forNumber(originalSettings.spamCallerType);
        // Numbers outside 0..3 make forNumber return null; they are treated as NOT_SET_BY_USER and
        // are therefore left as stored, not rewritten.
        if (spamType == null) {
            spamType = CallerType.NOT_SET_BY_USER;
        }
        if (spamType == CallerType.AUTOMATICALLY_SCREEN) {
            CallerType newType = CallerType.RING_PHONE;
            // This guard comes before every write. Once it clears isBuilt, the later blocks skip
            // copyOnWrite, so within one call the copy happens at most once.
            if (settingsBuilder.isBuilt) {
                settingsBuilder.copyOnWrite();
                settingsBuilder.isBuilt = false;
            }
            RevelioSettings builderInstance = (RevelioSettings) settingsBuilder.instance;
            builderInstance.spamCallerType = newType.value;
            // Bit 4 is set together with spamCallerType; the other blocks set 8, 0x10 and 0x20
            // with their own fields, the same bits the single-field updaters use.
            builderInstance.bitField0 |= 4;
        }

        // Map possibly faked caller type
        CallerType possiblyFakedType = CallerType.forNumber(originalSettings.possiblyFakedCallerType);
        if (possiblyFakedType == null) {
            possiblyFakedType = CallerType.NOT_SET_BY_USER;
        }
        if (possiblyFakedType == CallerType.AUTOMATICALLY_SCREEN) {
            CallerType newType = CallerType.RING_PHONE;
            if (settingsBuilder.isBuilt) {
                settingsBuilder.copyOnWrite();
                settingsBuilder.isBuilt = false;
            }
            RevelioSettings builderInstance = (RevelioSettings) settingsBuilder.instance;
            builderInstance.possiblyFakedCallerType = newType.value;
            builderInstance.bitField0 |= 8;
        }

        // Map first time caller type
        CallerType firstTimeType = CallerType.forNumber(originalSettings.firstTimeCallerType);
        if (firstTimeType == null) {
            firstTimeType = CallerType.NOT_SET_BY_USER;
        }
        if (firstTimeType == CallerType.AUTOMATICALLY_SCREEN) {
            CallerType newType = CallerType.RING_PHONE;
            if (settingsBuilder.isBuilt) {
                settingsBuilder.copyOnWrite();
                settingsBuilder.isBuilt = false;
            }
            RevelioSettings builderInstance = (RevelioSettings) settingsBuilder.instance;
            builderInstance.firstTimeCallerType = newType.value;
            builderInstance.bitField0 |= 0x10;
        }

        // Map private/hidden caller type
        CallerType privateType = CallerType.forNumber(originalSettings.privateOrHiddenCallerType);
        if (privateType == null) {
            privateType = CallerType.NOT_SET_BY_USER;
        }
        if (privateType == CallerType.AUTOMATICALLY_SCREEN) {
            CallerType newType = CallerType.RING_PHONE;
            if (settingsBuilder.isBuilt) {
                settingsBuilder.copyOnWrite();
                settingsBuilder.isBuilt = false;
            }
            RevelioSettings builderInstance = (RevelioSettings) settingsBuilder.instance;
            builderInstance.privateOrHiddenCallerType = newType.value;
            builderInstance.bitField0 |= 0x20;
        }

        // Example: spam 2, possibly faked 3, first time 2 and private 7 give spam 1 with bit 4 set
        // and first time 1 with bit 0x10 set; the values 3 and 7 are kept unchanged.
        return (RevelioSettings) settingsBuilder.build();
    }
}

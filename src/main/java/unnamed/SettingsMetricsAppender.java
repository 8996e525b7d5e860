/*
 * Runs on loaded RevelioSettings and records them as call metrics. The four per-caller-type
 * settings are copied into a new ColorScheme message, the message is stored in the call's
 * NotificationConfig builder taken from revelioImpl.getCallState(callId), and the chosen setting
 * names are logged. The function always returns null, so its only effects are the change to that
 * shared call-state builder and the log line.
 */
package unnamed;

final class SettingsMetricsAppender implements Function {
    private final RevelioImpl revelioImpl;
    private final long callId;

    public SettingsMetricsAppender(RevelioImpl revelioImpl, long callId) {
        this.revelioImpl = revelioImpl;
        this.callId = callId;
    }

    @Override
    public final Object apply(Object o) {
        RevelioImpl revelioImpl = this.revelioImpl;
        long callId = this.callId;
        RevelioSettings revelioSettings = (RevelioSettings) o;
        MessageBuilder builder = ColorScheme.DEFAULT_INSTANCE.newBuilder();
        // An unknown stored number makes forNumber return null, and it then falls back to
        // NOT_SET_BY_USER, so a value is always written.
        CallerType spamSetting = CallerType.forNumber(revelioSettings.spamCallerType);
        if (spamSetting == null) {
            spamSetting = CallerType.NOT_SET_BY_USER;
        }
        // Before each write, an already built builder has copyOnWrite called and its flag cleared,
        // so the instance fields below are not changed in place on a message from an earlier
        // build().
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ColorScheme secondaryColors = (ColorScheme) builder.instance;
        secondaryColors.secondary = spamSetting.value;
        // Each field sets its own presence bit: secondary 0x2, accent 0x4, background 0x8, surface
        // 0x10. With all four set, bitField0_ gains 0x1E.
        secondaryColors.bitField0_ |= 2;
        CallerType possiblyFakedSetting = CallerType.forNumber(revelioSettings.possiblyFakedCallerType);
        if (possiblyFakedSetting == null) {
            possiblyFakedSetting = CallerType.NOT_SET_BY_USER;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ColorScheme accentColors = (ColorScheme) builder.instance;
        accentColors.accent = possiblyFakedSetting.value;
        accentColors.bitField0_ |= 4;
        CallerType firstTimeSetting = CallerType.forNumber(revelioSettings.firstTimeCallerType);
        if (firstTimeSetting == null) {
            firstTimeSetting = CallerType.NOT_SET_BY_USER;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ColorScheme backgroundColors = (ColorScheme) builder.instance;
        backgroundColors.background = firstTimeSetting.value;
        backgroundColors.bitField0_ |= 8;
        CallerType privateOrHiddenSetting = CallerType.forNumber(revelioSettings.privateOrHiddenCallerType);
        if (privateOrHiddenSetting == null) {
            privateOrHiddenSetting = CallerType.NOT_SET_BY_USER;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ColorScheme surfaceColors = (ColorScheme) builder.instance;
        surfaceColors.surface = privateOrHiddenSetting.value;
        surfaceColors.bitField0_ |= 0x10;
        ColorScheme colorScheme = (ColorScheme) builder.build();
        // The call-state builder is shared with revelioImpl and is changed in place here, so the
        // metrics are attached to that call's state rather than returned.
        MessageBuilder callBuilder = revelioImpl.getCallState(callId);
        if (callBuilder.isBuilt) {
            callBuilder.copyOnWrite();
            callBuilder.isBuilt = false;
        }
        NotificationConfig config = (NotificationConfig) callBuilder.instance;
        NotificationConfig defaultInstance = NotificationConfig.DEFAULT_INSTANCE;
        // Calling getClass throws NullPointerException if build() returned null, so a null is
        // never stored in colors.
        colorScheme.getClass();
        config.colors = colorScheme;
        // Bit 4 of channel is set together with the colors assignment, in the same pattern as the
        // bitField0_ flags above.
        config.channel |= 4;
        LogBuilder logBuilder = (LogBuilder) RevelioImpl.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioImpl", "lambda$appendSettingsMetrics$2", 362, "RevelioImpl.java");
        // The log recomputes each name with the same NOT_SET_BY_USER fallback, so it shows exactly
        // the values written into the ColorScheme.
        CallerType spamLog = CallerType.forNumber(revelioSettings.spamCallerType);
        String spamName = (spamLog == null ? CallerType.NOT_SET_BY_USER : spamLog).name();
        CallerType possiblyFakedLog = CallerType.forNumber(revelioSettings.possiblyFakedCallerType);
        String possiblyFakedName = (possiblyFakedLog == null ? CallerType.NOT_SET_BY_USER : possiblyFakedLog).name();
        CallerType firstTimeLog = CallerType.forNumber(revelioSettings.firstTimeCallerType);
        String firstTimeName = (firstTimeLog == null ? CallerType.NOT_SET_BY_USER : firstTimeLog).name();
        CallerType privateOrHiddenLog = CallerType.forNumber(revelioSettings.privateOrHiddenCallerType);
        logBuilder.log("Spam: %s, Possibly faked numbers: %s, First time callers: %s, Private or hidden: %s", spamName, possiblyFakedName, firstTimeName,
                (privateOrHiddenLog == null ? CallerType.NOT_SET_BY_USER : privateOrHiddenLog).name());
        return null;
    }
}

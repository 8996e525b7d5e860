/*
 * Inspects a RevelioSettings to decide whether any caller category is set to automatic screening.
 * It first logs the name of each of the four caller types at info level, then decodes them a
 * second time and scans them. Both passes treat numbers outside 0..3 as NOT_SET_BY_USER.
 */
package unnamed;

import java.util.List;

public final class RevelioSettingsHelper {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/settings/RevelioSettingsDatas");

    /**
     * Returns true as soon as the spam, possibly faked, first time or private/hidden type is
     * AUTOMATICALLY_SCREEN. For example, stored values 1, 0, 2, 9 return true through the
     * first-time entry, while 1, 0, 3, 9 return false.
     */
    public static boolean isAnyCallerTypeSetToAutoScreening(RevelioSettings settings) {
        String spamLabel;
        String faked;
        String firstTime;
        String privateOrHidden;
        LogBuilder log = (LogBuilder) LOGGER.atInfo();
        // The info log runs on every call, before the check. It logs the constant names rather
        // than the numbers that CallerType.toString would give.
        CallerType spamType = CallerType.forNumber(settings.spamCallerType);
        if (spamType == null) {
            spamType = CallerType.NOT_SET_BY_USER;
        }
        spamLabel = spamType.name();
        CallerType fakedType = CallerType.forNumber(settings.possiblyFakedCallerType);
        if (fakedType == null) {
            fakedType = CallerType.NOT_SET_BY_USER;
        }
        faked = fakedType.name();
        CallerType firstTimeType = CallerType.forNumber(settings.firstTimeCallerType);
        if (firstTimeType == null) {
            firstTimeType = CallerType.NOT_SET_BY_USER;
        }
        firstTime = firstTimeType.name();
        CallerType privateType = CallerType.forNumber(settings.privateOrHiddenCallerType);
        if (privateType == null) {
            privateType = CallerType.NOT_SET_BY_USER;
        }
        privateOrHidden = privateType.name();
        log.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsDatas", "isAnyCallerTypeSetToAutoScreening", 14, "RevelioSettingsDatas.java");
        log.log("Spam: %s, Possibly faked numbers: %s, First time callers: %s, Private or hidden: %s", spamLabel, faked, firstTime, privateOrHidden);
        CallerType spam = CallerType.forNumber(settings.spamCallerType);
        if (spam == null) {
            spam = CallerType.NOT_SET_BY_USER;
        }
        CallerType possiblyFaked = CallerType.forNumber(settings.possiblyFakedCallerType);
        if (possiblyFaked == null) {
            possiblyFaked = CallerType.NOT_SET_BY_USER;
        }
        CallerType firstTime2 = CallerType.forNumber(settings.firstTimeCallerType);
        if (firstTime2 == null) {
            firstTime2 = CallerType.NOT_SET_BY_USER;
        }
        CallerType privateOrHidden2 = CallerType.forNumber(settings.privateOrHiddenCallerType);
        if (privateOrHidden2 == null) {
            privateOrHidden2 = CallerType.NOT_SET_BY_USER;
        }
        // The list keeps the logged order. ImmutableList.of rejects null elements, and the
        // fallbacks above rule those out.
        List types = ImmutableList.of(spam, possiblyFaked, firstTime2, privateOrHidden2);
        int size = types.size();
        for (int i = 0; i < size; i++) {
            CallerType type = (CallerType) types.get(i);
            if (type == CallerType.AUTOMATICALLY_SCREEN) {
                return true;
            }
        }
        // Reached when none of the four is AUTOMATICALLY_SCREEN, including when all four are unset
        // or out of range.
        return false;
    }
}

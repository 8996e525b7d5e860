/*
 * Decides whether a call is screened automatically by combining three finished checks (spam
 * status, repeat caller, prefix match) with the user's per-caller-type settings. The three futures
 * must already be complete, because Futures.getDone throws if any one is still pending, so this
 * callable is meant to run after all of them finish. The rules are tried in order (spam, then
 * possibly faked number, then first-time caller), and the result is returned at once as a true or
 * false future.
 */
package unnamed;

import java.util.Optional;

final class ShouldRunRevelioCheck implements AsyncCallable {
    private final RevelioGatekeeper gatekeeper;
    private final ListenableFuture spamCheck;
    private final ListenableFuture repeatCallerCheck;
    private final ListenableFuture prefixMatchCheck;
    private final RevelioSettings revelioSettings;

    public ShouldRunRevelioCheck(RevelioGatekeeper gatekeeper, ListenableFuture spamCheck, ListenableFuture repeatCallerCheck, ListenableFuture prefixMatchCheck, RevelioSettings revelioSettings) {
        this.gatekeeper = gatekeeper;
        this.spamCheck = spamCheck;
        this.repeatCallerCheck = repeatCallerCheck;
        this.prefixMatchCheck = prefixMatchCheck;
        this.revelioSettings = revelioSettings;
    }

    @Override
    public final ListenableFuture call() {
        RevelioGatekeeper gatekeeper = this.gatekeeper;
        ListenableFuture spamCheck = this.spamCheck;
        ListenableFuture repeatCallerCheck = this.repeatCallerCheck;
        ListenableFuture prefixMatchCheck = this.prefixMatchCheck;
        RevelioSettings revelioSettings = this.revelioSettings;
        // Futures.getDone rethrows a failure of the spam future, so a failed check fails this call
        // instead of returning false.
        SpamStatus spamStatus = (SpamStatus) Futures.getDone(spamCheck);
        int spamStatusValue = spamStatus.getSpamStatus();
        boolean repeatCallerResult = true;
        Boolean trueValue = true;
        boolean isSpam;
        // Only status value 3 counts as spam, and every other status is treated as not spam.
        if (spamStatusValue == 3) {
            isSpam = true;
        } else {
            isSpam = false;
        }
        boolean isRepeatCaller = (Boolean) Futures.getDone(repeatCallerCheck);
        boolean isPrefixMatch = (Boolean) Futures.getDone(prefixMatchCheck);
        LogBuilder logBuilder = (LogBuilder) RevelioGatekeeper.logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$checkShouldRunRevelioInSettings$0", 285,
                "RevelioGatekeeper.java");
        logBuilder.log("is spam: %b; repeat caller: %b; prefix match: %b", isSpam, isRepeatCaller, isPrefixMatch);
        CallerType spamSetting = CallerType.forNumber(revelioSettings.spamCallerType);
        // Spam setting AUTOMATICALLY_SCREEN with a spam status of 3 skips the whole block and
        // returns true. Any other case goes on to the possibly-faked and first-time rules.
        if ((spamSetting == null ? CallerType.NOT_SET_BY_USER : spamSetting) != CallerType.AUTOMATICALLY_SCREEN || !isSpam) {
            CallerType possiblyFakedSetting = CallerType.forNumber(revelioSettings.possiblyFakedCallerType);
            if ((possiblyFakedSetting == null ? CallerType.NOT_SET_BY_USER : possiblyFakedSetting) == CallerType.AUTOMATICALLY_SCREEN) {
                // A prefix match from a non-repeat caller screens at once. A prefix match from a
                // repeat caller keeps repeatCallerResult true and goes on to the category checks.
                if (isPrefixMatch) {
                    if (!isRepeatCaller) {
                        return Futures.immediateFuture(trueValue);
                    }
                } else {
                    repeatCallerResult = isRepeatCaller;
                }
                // With the flag on, a global or user classification whose category is 3 screens
                // the call. The global one is checked first, and either one is enough.
                if ((Boolean) gatekeeper.screenFeatureFlag.get()) {
                    Optional secondaryClassification = spamStatus.getSpamMetadata().user;
                    Optional primaryClassification = spamStatus.getSpamMetadata().global;
                    if (primaryClassification.isPresent()) {
                        int categoryValue = NumberCategory.fromValue(((Classification) primaryClassification.get()).category);
                        if (categoryValue != 0 && categoryValue == 3) {
                            return Futures.immediateFuture(trueValue);
                        }
                    }
                    if (secondaryClassification.isPresent()) {
                        int categoryValue = NumberCategory.fromValue(((Classification) secondaryClassification.get()).category);
                        if (categoryValue != 0 && categoryValue == 3) {
                            return Futures.immediateFuture(trueValue);
                        }
                    }
                }
                isRepeatCaller = repeatCallerResult;
            }
            CallerType firstTimeSetting = CallerType.forNumber(revelioSettings.firstTimeCallerType);
            // Example: the first-time setting is AUTOMATICALLY_SCREEN and isRepeatCaller is false,
            // so the call falls through to true. If the setting is anything else, or the caller is
            // a repeat caller, the result is false.
            if ((firstTimeSetting == null ? CallerType.NOT_SET_BY_USER : firstTimeSetting) != CallerType.AUTOMATICALLY_SCREEN || isRepeatCaller) {
                return Futures.immediateFuture(false);
            }
        }
        return Futures.immediateFuture(trueValue);
    }
}

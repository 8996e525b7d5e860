/*
 * Runs once the user's screening settings have resolved and yields a future Boolean saying whether
 * screening should run for this call. A caller with an empty number or a handle presentation of 2,
 * 3 or 4 is decided at once from the private-or-hidden setting. For any other caller, it starts
 * the call-history and same-prefix checks on the gatekeeper's ioExecutor and passes them, with the
 * settings future and settings, to RevelioCheckFunction on the background executor.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

/**
 * Checks the caller against the user's Revelio screening settings.
 */
final class SettingsCheckFunction implements AsyncFunction {
    private final RevelioGatekeeper gatekeeper;
    private final Call.Details callDetails;
    private final ListenableFuture settingsFuture;

    public SettingsCheckFunction(RevelioGatekeeper gatekeeper, Call.Details callDetails, ListenableFuture settingsFuture) {
        this.gatekeeper = gatekeeper;
        this.callDetails = callDetails;
        this.settingsFuture = settingsFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RevelioGatekeeper gatekeeper = this.gatekeeper;
        Call.Details details = this.callDetails;
        ListenableFuture listenableFuture = this.settingsFuture;
        // obj is the resolved settings value; the settings future itself is also kept and passed
        // on.
        RevelioSettings revelioSettings = (RevelioSettings) obj;

        LogBuilder logBuilder = (LogBuilder)RevelioGatekeeper.logger.atWarning();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$checkShouldRunRevelioInSettings$1", 243, "RevelioGatekeeper.java");
        // Unknown or unset enum numbers map to NOT_SET_BY_USER so the log never receives null;
        // these four lookups feed only the log line.
        CallerType s = CallerType.forNumber(revelioSettings.spamCallerType);
        if (s == null) {
            s = CallerType.NOT_SET_BY_USER;
        }
        String spamName = s.name();
        s = CallerType.forNumber(revelioSettings.possiblyFakedCallerType);
        if (s == null) {
            s = CallerType.NOT_SET_BY_USER;
        }
        String possiblyFakedName = s.name();
        s = CallerType.forNumber(revelioSettings.firstTimeCallerType);
        if (s == null) {
            s = CallerType.NOT_SET_BY_USER;
        }
        String name2 = s.name();
        s = CallerType.forNumber(revelioSettings.privateOrHiddenCallerType);
        if (s == null) {
            s = CallerType.NOT_SET_BY_USER;
        }
        logBuilder.log("Spam: %s, Possibly faked numbers: %s, First time callers: %s, Private or hidden: %s", spamName, possiblyFakedName, name2, s.name());
        String callerNumber = CallUtils.getNumber(details);
        int handlePresentation = details.getHandlePresentation();
        ListenableFuture listenableFuture2;
        // Without a usable number neither the call log lookup nor the prefix comparison can run,
        // so both are skipped.
        if (TextUtils.isEmpty(callerNumber) || handlePresentation == 2 || handlePresentation == 3 || handlePresentation == 4) {
            LogBuilder logBuilder2 = (LogBuilder)RevelioGatekeeper.logger.atWarning();
            logBuilder2.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$checkShouldRunRevelioInSettings$1", 261, "RevelioGatekeeper.java");
            logBuilder2.log("Caller number is unavailable");
            CallerType privateOrHidden = CallerType.forNumber(revelioSettings.privateOrHiddenCallerType);
            if (privateOrHidden == null) {
                privateOrHidden = CallerType.NOT_SET_BY_USER;
            }
            // Only AUTOMATICALLY_SCREEN gives true; NOT_SET_BY_USER or any other type gives false.
            Boolean screenAutomatically = privateOrHidden == CallerType.AUTOMATICALLY_SCREEN ? true : false;
            listenableFuture2 = Futures.immediateFuture(screenAutomatically);
        } else {
            Context context = gatekeeper.context;
            // The history and prefix lookups are both submitted to ioExecutor, each wrapped by
            // Callables.wrapCallable first.
            ListenableFuture future2 = gatekeeper.ioExecutor.submit(Callables.wrapCallable(new CallHistoryCheck(callerNumber, context)));
            PhoneAccountHandle phoneAccountHandle = details.getAccountHandle();
            ListenableFuture future3 = gatekeeper.ioExecutor.submit(Callables.wrapCallable(new SamePrefixCallCheck(gatekeeper, phoneAccountHandle, callerNumber)));
            // RevelioCheckFunction receives the original futures along with the settings, so it
            // can read each result after all three have succeeded.
            listenableFuture2 = FutureTransforms.whenAllSucceed(listenableFuture, future2, future3).callAsync(new RevelioCheckFunction(gatekeeper, listenableFuture, future2, future3, revelioSettings), gatekeeper.backgroundExecutor);
        }
        return listenableFuture2;
    }
}

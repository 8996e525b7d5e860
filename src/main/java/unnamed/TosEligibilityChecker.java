/*
 * Asynchronously decides, per VoicemailStatus, whether to start a terms-of-service future chain.
 * Default statuses, null or unsupported source types, and statuses without a phone account
 * component name resolve at once to Optional.empty(). Supported statuses start a three-stage chain
 * instead.
 */
package unnamed;

import java.util.Optional;

public final class TosEligibilityChecker implements AsyncFunction {
    private final VoicemailPromoDataServiceImpl dataService;

    public TosEligibilityChecker(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        VoicemailStatus voicemailStatus = (VoicemailStatus) obj;
        // A default status skips all logging and goes straight to the empty result at the end.
        if (!VoicemailStatus.DEFAULT_INSTANCE.equals(voicemailStatus)) {
            String str = voicemailStatus.sourceType;
            if (str != null) {
                switch (str) {
                    case "vvm_type_omtp":
                    case "vvm_type_cvvm":
                    case "vvm_type_omtp_1_2":
                    case "vvm_type_omtp_1_3":
                    case "vvm_type_vvm3":
                    case "vvm_type_vvm3_mvno":
                    case "vvm_type_advvm":
                        // Seven source types are accepted, but only with a non-empty component
                        // name; otherwise break leaves the switch and the empty result below is
                        // returned.
                        if (voicemailStatus.phoneAccountComponentName.isEmpty()) {
                            LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
                            logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "canShowTos", 354, "VoicemailFullscreenPromoDataServiceImpl.java");
                            logBuilder.log("invalid phone account");
                            break;
                        }
                        // The stages run in order. TosAcceptedCallable reads the stored acceptance
                        // on lightweightExecutor, and its Boolean feeds VoicemailTosCheckFunction
                        // on backgroundExecutor. That stage's result feeds
                        // VoicemailTosPromoFunction, also on backgroundExecutor, and the outermost
                        // future is what the caller receives.
                        return FutureTransforms.transformAsync(FutureTransforms.transformAsync(FutureTransforms.submit(new TosAcceptedCallable(dataService, voicemailStatus), dataService.lightweightExecutor), new VoicemailTosCheckFunction(dataService, voicemailStatus), dataService.backgroundExecutor), new VoicemailTosPromoFunction(dataService, voicemailStatus), dataService.backgroundExecutor);
                    default:
                        LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
                        logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "canShowTos", 349, "VoicemailFullscreenPromoDataServiceImpl.java");
                        logBuilder.log("unsupported type: %s", voicemailStatus.sourceType);
                        break;
                }
            } else {
                LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
                logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "canShowTos", 349, "VoicemailFullscreenPromoDataServiceImpl.java");
                logBuilder.log("unsupported type: %s", voicemailStatus.sourceType);
            }
        }
        return Futures.immediateFuture(Optional.empty());
    }
}

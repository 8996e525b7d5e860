/*
 * Reports whether the stored feature-acknowledged version is exactly 1. A stored 2, as
 * AcknowledgeFeatureTask writes, gives false here while FeatureAcknowledgedCallable gives true.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FeatureAcknowledgedOnceCallable implements Callable {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public FeatureAcknowledgedOnceCallable(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object call() {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        return Boolean.valueOf(dataService.createVoicemailClient(this.status).getInt("dialer_feature_version_acknowledged") == 1);
    }
}

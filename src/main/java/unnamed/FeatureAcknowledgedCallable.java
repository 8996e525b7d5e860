/*
 * Reports, when called, whether the account behind a status has acknowledged feature version 2 or
 * later. It reads the value through the data service's preference store and boxes the comparison
 * as a Boolean.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FeatureAcknowledgedCallable implements Callable {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public FeatureAcknowledgedCallable(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object call() {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        return Boolean.valueOf(dataService.createVoicemailClient(this.status).getInt("dialer_feature_version_acknowledged") >= 2);
    }
}

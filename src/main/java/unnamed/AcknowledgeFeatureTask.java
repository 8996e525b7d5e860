/*
 * Marks the latest features as acknowledged for one phone account by writing version 2 under the
 * feature-acknowledged key of a PreferenceStore built for that account.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

final class AcknowledgeFeatureTask implements Runnable {
    private final VoicemailPromoDataServiceImpl dataService;
    private final PhoneAccountHandle phoneAccountHandle;

    public AcknowledgeFeatureTask(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, PhoneAccountHandle phoneAccountHandle) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override
    public final void run() {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
        PreferenceStore preferenceStore = new PreferenceStore(dataService.context, phoneAccountHandle);
        PreferenceEditor preferenceEditor = preferenceStore.edit();
        // A stored 2 makes FeatureAcknowledgedCallable return true and
        // FeatureAcknowledgedOnceCallable, which tests for exactly 1, return false.
        preferenceEditor.putInt("dialer_feature_version_acknowledged", 2);
        preferenceEditor.apply();
    }
}

/*
 * Reports whether the terms were accepted for the status's account, reading the preference store
 * that createVoicemailClient returns.
 */
package unnamed;

import java.util.concurrent.Callable;

final class TosAcceptedCallable implements Callable {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public TosAcceptedCallable(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object call() {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        VoicemailStatus voicemailStatus = this.status;
        // Accounts that pass the static account check are tested against the vvm3 key with a
        // threshold of 2; all others need any positive value under the generic key. For example, a
        // stored vvm3 version of 1 counts as not accepted.
        boolean isVvm3 = VoicemailPromoDataServiceImpl.isVerizonAccount(voicemailStatus);
        PreferenceStore preferenceStore = dataService.createVoicemailClient(voicemailStatus);
        return isVvm3 ? preferenceStore.getInt("vvm3_tos_version_accepted") >= 2 : preferenceStore.getInt("dialer_tos_version_accepted") > 0;
    }
}

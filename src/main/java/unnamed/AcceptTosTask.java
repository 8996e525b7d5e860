/*
 * Records, as a runnable task, that the terms of service were accepted for one phone account. It
 * then notifies the transcription config. run() picks the preference key and version from the
 * voicemail type and writes them through a PreferenceStore built for the account. Only after that
 * write does it call onTosAccepted.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

final class AcceptTosTask implements Runnable {
    private final VoicemailPromoDataServiceImpl dataService;
    private final PhoneAccountHandle phoneAccountHandle;
    private final String vvmType;

    public AcceptTosTask(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, PhoneAccountHandle phoneAccountHandle, String str) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.phoneAccountHandle = phoneAccountHandle;
        this.vvmType = str;
    }

    @Override
    public final void run() {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
        String str = this.vvmType;
        PreferenceStore preferenceStore = new PreferenceStore(dataService.context, phoneAccountHandle);
        // The literal is on the left, so a null vvmType falls to the generic branch. The stored
        // values 2 and 1 meet the thresholds in TosAcceptedCallable: at least 2 for the vvm3 key
        // and above 0 for the generic key.
        if ("vvm_type_vvm3".equals(str)) {
            PreferenceEditor preferenceEditor = preferenceStore.edit();
            preferenceEditor.putInt("vvm3_tos_version_accepted", 2);
            preferenceEditor.apply();
        } else {
            PreferenceEditor preferenceEditor2 = preferenceStore.edit();
            preferenceEditor2.putInt("dialer_tos_version_accepted", 1);
            preferenceEditor2.apply();
        }
        ((OmtpConfig) dataService.transcriptionConfigProvider.a()).onTosAccepted(dataService.context, phoneAccountHandle);
    }
}

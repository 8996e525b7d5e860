/*
 * Click handler that records a user-sync event and then broadcasts a voicemail sync request to the
 * package that owns the stored voicemail status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class VoicemailSyncListener implements View.OnClickListener {
    final Context context;
    final VoicemailStatus voicemailStatus;

    public VoicemailSyncListener(Context context, VoicemailStatus voicemailStatus) {
        this.context = context;
        this.voicemailStatus = voicemailStatus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialerUtils2.getSecondaryEntryPoint(this.context).getEventRecorder().logPrimaryEvent(DialerEventType.VVM_USER_SYNC);
        Intent intent = new Intent("android.provider.action.SYNC_VOICEMAIL");
        // setPackage limits delivery to the voicemail source's package. A null sourcePackage
        // leaves the broadcast open to any receiver of the action.
        intent.setPackage(this.voicemailStatus.sourcePackage);
        this.context.sendBroadcast(intent);
    }
}

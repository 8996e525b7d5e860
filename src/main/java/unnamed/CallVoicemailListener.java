/*
 * Click handler that records a call-voicemail event and then places a call to voicemail through a
 * call intent builder bound to the stored phone account.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.view.View;

final class CallVoicemailListener implements View.OnClickListener {
    final Context context;
    final PhoneAccountHandle phoneAccountHandle;

    public CallVoicemailListener(Context context, PhoneAccountHandle phoneAccountHandle) {
        this.context = context;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialerUtils2.getSecondaryEntryPoint(this.context).getEventRecorder().logPrimaryEvent(DialerEventType.VVM_CALL_VOICEMAIL_CLICKED);
        Context context = this.context;
        // The builder gets only the account and an initiation type. CallStateUtil.startActivityFor
        // then launches the call from the stored context.
        CallLogBuilder newBuilder = CallIntent.newBuilder();
        newBuilder.setPhoneAccountHandle(this.phoneAccountHandle);
        newBuilder.setInitiationType(20);
        CallStateUtil.startActivityFor(context, newBuilder);
    }
}

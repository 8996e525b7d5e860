/*
 * Click handler that records a set-PIN event and then starts the change-PIN activity for the
 * stored phone account.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccountHandle;
import android.view.View;

final class SetVoicemailPinListener implements View.OnClickListener {
    final Context context;
    final PhoneAccountHandle phoneAccountHandle;

    public SetVoicemailPinListener(Context context, PhoneAccountHandle phoneAccountHandle) {
        this.context = context;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialerUtils2.getSecondaryEntryPoint(this.context).getEventRecorder().logPrimaryEvent(DialerEventType.VOICEMAIL_ALERT_SET_PIN_CLICKED);
        Intent intent = new Intent("com.android.dialer.action.CHANGE_PIN");
        // The account goes in as the phone_account_handle extra so the started screen knows which
        // voicemail account's PIN to change.
        intent.putExtra("phone_account_handle", this.phoneAccountHandle);
        this.context.startActivity(intent);
    }
}

/*
 * Click handler that records an airplane-mode event for visual voicemail and then opens the system
 * airplane-mode settings screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class AirplaneModeSettingsListener implements View.OnClickListener {
    final Context context;

    public AirplaneModeSettingsListener(Context context) {
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialerUtils2.getSecondaryEntryPoint(this.context).getEventRecorder().logPrimaryEvent(DialerEventType.VVM_CHANGE_AIRPLANE_MODE_CLICKED);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the stored Context has to be one that can start
        // activities directly, such as an Activity.
        Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
        this.context.startActivity(intent);
    }
}

/*
 * Reacts to voicemail provider change broadcasts by starting an upload for each phone account that
 * UploadChecker says needs one. It does nothing when the voicemail component's sync settings are
 * disabled, or when the intent marks the change as a self change.
 */
package com.android.voicemail.impl.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccountHandle;

import java.util.List;

import unnamed.UploadChecker;
import unnamed.VoicemailComponent;
import unnamed.PhoneAccountUtils;
import unnamed.ComponentLocator;

public class VoicemailProviderChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        boolean voicemailLibraryEnabled = ((VoicemailComponent) ComponentLocator.get(context, VoicemailComponent.class)).getSyncSettings().isEnabled();

        if (!voicemailLibraryEnabled)
            return;

        // A missing SELF_CHANGE extra defaults to false, so such broadcasts count as outside
        // changes and still run the upload checks.
        boolean selfChange = intent.getBooleanExtra("com.android.voicemail.extra.SELF_CHANGE", false);

        if (!selfChange) {
            List<PhoneAccountHandle> phoneAccountHandles = (List<PhoneAccountHandle>) PhoneAccountUtils.getPhoneAccounts(context);
            for (PhoneAccountHandle phoneAccountHandle : phoneAccountHandles) {
                boolean shouldUpload = UploadChecker.shouldUpload(context, phoneAccountHandle);
                if (shouldUpload) {
                    UploadTask.startUpload(context, phoneAccountHandle);
                }
            }
        }
    }
}

/*
 * Acts as a callback that asks a RecordProvider to update SIM presence for the stored phone
 * account, and logs a message if the returned future fails.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.OmtpService;

import java.util.function.Consumer;

public final class SimPresenceUpdater implements Consumer {
    private final PhoneAccountHandle phoneAccountHandle;

     public SimPresenceUpdater(PhoneAccountHandle phoneAccountHandle) {
        this.phoneAccountHandle = phoneAccountHandle;
     }

     @Override
     public final void accept(Object obj) {
        // The consumed object must be a RecordProvider, or the cast throws ClassCastException.
        RecordProvider provider = (RecordProvider) obj;
        Logger5 logger = OmtpService.LOG;
        // The future goes to FutureErrors.logOnFailure with this message and is not otherwise
        // kept.
        FutureErrors.logOnFailure(provider.updateSimPresence(this.phoneAccountHandle), "update phone account sim presence failed.");
    }
}

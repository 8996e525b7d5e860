/*
 * Receives a DialerCall together with the telecom details passed for it.
 */
package unnamed;

import android.telecom.Call;

public interface CallDetailsListener2 {
    void onCallDetailsChanged(DialerCall dialerCall, Call.Details details);
}

/*
 * Tracks how long a call has been active from its state changes. State 4 sets active and starts a
 * new system-ticker timer, replacing any earlier one. State 7 stops the current timer if one
 * exists. Active is never cleared here.
 */
package unnamed;

import android.telecom.Call;

public final class CallTimerListener implements CallStateListener {
    public ElapsedTimer timer;
    public boolean active = false;

    @Override
    public final void onCallStateChanged(Call call, int newState) {
        if (newState == 4) {
            this.active = true;
            ElapsedTimer watch = ElapsedTimer.createStarted(Ticker.SYSTEM);
            this.timer = watch;
        } else if (newState == 7) {
            ElapsedTimer watch2 = this.timer;
            if (watch2 != null) {
                watch2.stop();
            }
        }
    }
}

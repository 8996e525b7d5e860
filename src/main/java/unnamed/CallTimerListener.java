package unnamed;

import android.telecom.Call;

public final class CallTimerListener implements CallStateListener {
    public Stopwatch timer;
    public boolean active = false;

    @Override
    public final void onCallStateChanged(Call call, int newState) {
        if (newState == 4) {
            this.active = true;
            Stopwatch watch = Stopwatch.startNew(Ticker.SYSTEM_TICKER);
            this.timer = watch;
        } else if (newState == 7) {
            Stopwatch watch2 = this.timer;
            if (watch2 != null) {
                watch2.stop();
            }
        }
    }
}

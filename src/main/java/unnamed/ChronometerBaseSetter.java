package unnamed;

import android.os.SystemClock;
import android.widget.Chronometer;

import java.util.function.Consumer;

/**
 * Example: connected 5,000 ms ago with elapsedRealtime 90,000 gives base 85,000, so the display
 * reads 0:05.
 */
final class ChronometerBaseSetter implements Consumer {
    private final LegacyContactGridModel callInfo;

    public ChronometerBaseSetter(LegacyContactGridModel callInfo2) {
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        // Converts the wall-clock start time into the elapsed-realtime base the chronometer uses.
        ((Chronometer) obj).setBase((callInfo.bottomRow.callConnectTimeMillis - System.currentTimeMillis()) + SystemClock.elapsedRealtime());
    }
}

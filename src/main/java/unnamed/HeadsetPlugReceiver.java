package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears wired headsets being plugged in and out while a recording plays, and tells the listener.
 * The owner registers {@link #broadcastReceiver} for the headset plug broadcast.
 */
public final class HeadsetPlugReceiver {

  /** Hears the headset come and go. */
  public interface Listener {
    void onHeadsetPluggedChanged(boolean plugged);
  }

  public final Context context;
  public Listener listener;
  public final BroadcastReceiver broadcastReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) || listener == null) {
            return;
          }
          // The broadcast's "state" extra is 1 while a headset is plugged in.
          listener.onHeadsetPluggedChanged(intent.getIntExtra("state", 0) == 1);
        }
      };

  public HeadsetPlugReceiver(Context context) {
    this.context = context;
  }
}

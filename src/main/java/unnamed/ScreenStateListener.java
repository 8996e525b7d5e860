package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Wakes the screen for a ringing call: an incoming call takes a wake lock that turns the screen
 * on, and the lock is let go once the in-call UI shows or no call is ringing any more.
 */
public final class ScreenStateListener
    implements InCallPresenter.InCallUiListener, InCallPresenter.IncomingCallListener, UpdateListener {
  /** The longest the screen is held on for one ringing call. */
  private static final long WAKE_TIMEOUT_MILLIS = 30_000L;

  private final PowerManager.WakeLock wakeLock;

  public ScreenStateListener(Context context) {
    PowerManager powerManager = context.getSystemService(PowerManager.class);
    this.wakeLock =
        powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "Dialer:ScreenStateListener");
    wakeLock.setReferenceCounted(false);
  }

  @Override
  public final void onIncomingCall(DialerCall call) {
    wakeLock.acquire(WAKE_TIMEOUT_MILLIS);
  }

  @Override
  public final void onUiShowing(boolean showing) {
    if (showing) {
      release();
    }
  }

  @Override
  public final void onUpdate() {
    if (CallList.getInstance().getIncomingCall() == null) {
      release();
    }
  }

  private void release() {
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }
}

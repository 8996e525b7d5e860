/*
 * Mutes and unmutes through AudioManager's global microphone mute, and passes the base class an
 * empty permission list.
 */
package unnamed;

import android.content.Context;

public final class MicrophoneTxController extends AudioControllerBase {

  public MicrophoneTxController(Context context) {
    super(context, permissions);
  }

  @Override
  public final void mute() {
    audioManager.setMicrophoneMute(true);
  }

  @Override
  public final void unmute() {
    audioManager.setMicrophoneMute(false);
  }

  private static final String[] permissions = {};
}

package unnamed;

import android.telecom.Call;

import java.io.IOException;

/**
 * Sends what the user types in a real-time text chat to the active call, as it is typed, and
 * tells its listener (the chat screen) nothing more than that it is attached.
 */
public final class ChatInputController {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/rtt/impl/ChatInputController");
  private RttChatFragmentPeer listener;
  private boolean started;

  public void setListener(RttChatFragmentPeer listener) {
    this.listener = listener;
  }

  public void onStart() {
    started = true;
  }

  public void onStop() {
    started = false;
  }

  /** Forgets the text typed so far; what was sent stays sent. */
  public void reset() {
    started = false;
  }

  /** Sends the text over the active call's real-time text stream. */
  public void append(String text) {
    DialerCall call = CallList.getInstance().getActiveCall();
    Call.RttCall rttCall = call == null ? null : call.getRttCall();
    if (rttCall == null) {
      return;
    }
    try {
      rttCall.write(text);
    } catch (IOException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.withInjectedLogSite("com/android/incallui/rtt/impl/ChatInputController", "append", 0, "ChatInputController.java");
      log.log("failed to send RTT text");
    }
  }
}

package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Sends what the user types in a real-time text chat to the active call, as it is typed. While
 * the chat screen (its listener) is started, it reads the text that the other side sends, shows
 * it in the chat, and keeps the conversation as the call's transcript, which is saved when the
 * call ends.
 */
public final class ChatInputController {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/rtt/impl/ChatInputController");
  /** How often the call's incoming text is read while the chat shows. */
  private static final long READ_INTERVAL_MILLIS = 100;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable reader = this::readRemoteText;
  private RttChatFragmentPeer listener;
  private boolean started;

  public void setListener(RttChatFragmentPeer listener) {
    this.listener = listener;
  }

  public void onStart() {
    started = true;
    handler.removeCallbacks(reader);
    handler.post(reader);
  }

  public void onStop() {
    started = false;
    handler.removeCallbacks(reader);
  }

  /** Forgets the text typed so far; what was sent stays sent. */
  public void reset() {
    onStop();
  }

  /** Shows the text that has come in on the active call's stream, then reads again later. */
  private void readRemoteText() {
    if (!started) {
      return;
    }
    DialerCall call = CallList.getInstance().getActiveCall();
    Call.RttCall rttCall = call == null ? null : call.getRttCall();
    try {
      String text = rttCall == null || listener == null ? null : rttCall.readImmediately();
      if (!TextUtils.isEmpty(text)) {
        RttTranscriptUtil.appendRemoteText(listener.chatAdapter.items, text);
        listener.chatAdapter.refresh();
        keepTranscript(call);
      }
    } catch (IOException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.withInjectedLogSite("com/android/incallui/rtt/impl/ChatInputController", "readRemoteText", 0, "ChatInputController.java");
      log.log("failed to read RTT text");
    }
    handler.postDelayed(reader, READ_INTERVAL_MILLIS);
  }

  /**
   * Makes the chat's messages the call's transcript, under the call's number and its creation
   * time as Telecom gives it: as a decimal string that time is the id that the call log row's
   * call mapping id names.
   */
  private void keepTranscript(DialerCall call) {
    MessageBuilder builder = RttTranscript.DEFAULT_INSTANCE.newBuilder();
    RttTranscript transcript = (RttTranscript) builder.instance;
    Uri handle = call.getHandle2();
    transcript.id = String.valueOf(call.getId());
    transcript.number = handle == null ? "" : handle.getSchemeSpecificPart();
    transcript.timestamp = call.getId();
    transcript.presenceBits |= 7;
    builder.addAllMessages(RttTranscriptUtil.toProtoMessages(listener.chatAdapter.items));
    call.rttTranscript = (RttTranscript) builder.build();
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
      if (listener != null) {
        keepTranscript(call);
      }
    } catch (IOException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.withInjectedLogSite("com/android/incallui/rtt/impl/ChatInputController", "append", 0, "ChatInputController.java");
      log.log("failed to send RTT text");
    }
  }
}

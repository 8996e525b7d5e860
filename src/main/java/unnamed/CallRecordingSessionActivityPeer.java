/*
 * Holds the state and helpers behind the call recording session screen. It keeps the activity it
 * serves, an event logger and dialog helpers, plus recording path, player and toolbar fields that
 * the constructor leaves null. logPlayed reports playback as a secondary call event.
 */
package unnamed;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.widget.DialerToolbar;
import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;

public final class CallRecordingSessionActivityPeer {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callrecording/impl/history/CallRecordingSessionActivityPeer");
   public final ContactEventLogger eventLogger;
   public final ClientInfoUtils dialogs;
   public final CallRecordingSessionActivity activity;
   public String recordingPath;
   public CallRecordingPlayer player;
   public DialerToolbar toolbar;

   public CallRecordingSessionActivityPeer(
      CallRecordingSessionActivity activity, ContactEventLogger eventLogger, ClientInfoUtils dialogs
   ) {
      this.activity = activity;
      this.eventLogger = eventLogger;
      this.dialogs = dialogs;
   }

   public final void logPlayed() {
      this.eventLogger.logSecondaryEvent(CallEventType.CALL_RECORDING_PLAYED);
   }
}

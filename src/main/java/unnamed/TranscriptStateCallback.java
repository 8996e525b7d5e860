/*
 * Applies a freshly loaded Transcript to the session screen. It stores the transcript on the
 * activity, sets the rating buttons, gives the adapter a session model and a starting index, then
 * resets the recording player to the transcript's audio file. When the conversation's last entry
 * is a termination message, the adapter gets that entry separately, plus a copy of the transcript
 * without it. A null transcript is stored, but the rest of the work is skipped.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

import java.util.Optional;

public final class TranscriptStateCallback implements SuccessCallback {
  private final CallScreenSessionActivity activity;

  public TranscriptStateCallback(CallScreenSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallScreenSessionActivity activity = this.activity;
    Transcript transcript = (Transcript) obj;
    // This is stored before the null check, so a null result also clears locallyStoredTranscript.
    activity.locallyStoredTranscript = transcript;
    if (transcript == null) {
      return;
    }
    LogBuilder logger =
        (LogBuilder) CallScreenSessionActivity.logger.atInfo();
    logger.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionActivity", "updateTranscriptState", 214, "CallScreenSessionActivity.java");
    logger.log("currently rated: %b", activity.locallyStoredTranscript.isRated);
    // With rating enabled, the buttons become VISIBLE (0) for an unrated transcript and GONE (8)
    // for a rated one; with rating disabled, their visibility is left unchanged.
    if (activity.isRatingEnabled()) {
      if (true != activity.locallyStoredTranscript.isRated) {
        activity.setButtonsVisibility(0);
      } else {
        activity.setButtonsVisibility(8);
      }
    }
    CallScreenSessionAdapter adapter = activity.adapter;
    Transcript transcript2 = activity.locallyStoredTranscript;
    if (transcript2 == null) {
      LogBuilder logBuilder =
          (LogBuilder) CallScreenSessionAdapter.LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter", "setCallScreenTranscript", 103, "CallScreenSessionAdapter.java");
      logBuilder.log("null CallScreenTranscript");
    } else if (transcript2.conversation == null) {
      LogBuilder logBuilder2 =
          (LogBuilder) CallScreenSessionAdapter.LOGGER.atWarning();
      logBuilder2.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter", "setCallScreenTranscript", 108, "CallScreenSessionAdapter.java");
      logBuilder2.log("null transcript conversation");
    } else {
      if (transcript2.conversation.configs.isEmpty()) {
        LogBuilder logBuilder3 =
            (LogBuilder) CallScreenSessionAdapter.LOGGER.atInfo();
        logBuilder3.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter", "lastEntryIsTerminationMessage", 156, "CallScreenSessionAdapter.java");
        logBuilder3.log("there are no transcript conversations");
        // An empty conversation is used as is, and the index search below then yields 0.
        adapter.sessionModel = transcript2;
      } else {
        SodaOptionsList sodaOptionsList = transcript2.conversation;
        int lastMessageIndex =
            sodaOptionsList.configs.size() - 1;
        // The last entry's channelCount goes through MessageTypes.forNumber, and a result of 4
        // marks a termination message.
        int messageType =
            MessageTypes.forNumber(((SodaOptions) sodaOptionsList.configs.get(lastMessageIndex)).channelCount);
        if (messageType != 0 && messageType == 4) {
          LogBuilder logBuilder4 =
              (LogBuilder) CallScreenSessionAdapter.LOGGER.atInfo();
          logBuilder4.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter", "lastEntryIsTerminationMessage", 165, "CallScreenSessionAdapter.java");
          logBuilder4.log("last message is a termination message");
          SodaOptionsList sodaOptionsList2 = transcript2.conversation;
          int size = sodaOptionsList2.configs.size();
          // Example: five entries with the last of type 4 put entry index 4 in terminatedSession
          // and entries 0 to 3 in the trimmed copy, which keeps the id and the rated flag.
          adapter.terminatedSession = (SodaOptions) sodaOptionsList2.configs.get(size - 1);
          Transcript trimmedTranscript = new Transcript();
          trimmedTranscript.setId(transcript2.id);
          trimmedTranscript.isRated = transcript2.isRated;
          MessageBuilder builder2 = SodaOptionsList.DEFAULT_INSTANCE.newBuilder();
          // Copy every entry except the trailing termination message.
          for (int i = 0; i < transcript2.conversation.configs.size() - 1; i++) {
            Codec message = (SodaOptions) transcript2.conversation.configs.get(i);
            // Each kept entry is rebuilt from a builder merged from it before it is appended.
            MessageBuilder builder3 = (MessageBuilder) message.dynamicMethod(5);
            builder3.mergeFrom(message);
            // A builder whose instance was already built is copied first, so the earlier built
            // message is not changed.
            if (builder2.isBuilt) {
              builder2.copyOnWrite();
              builder2.isBuilt = false;
            }
            SodaOptionsList sodaOptionsList3 = (SodaOptionsList) builder2.instance;
            SodaOptions options = (SodaOptions) builder3.build();
            // getClass() throws NullPointerException if build returned null.
            options.getClass();
            sodaOptionsList3.ensureConfigsMutable();
            sodaOptionsList3.configs.add(options);
          }
          trimmedTranscript.conversation = (SodaOptionsList) builder2.build();
          adapter.sessionModel = trimmedTranscript;
        } else {
          LogBuilder logBuilder5 =
              (LogBuilder) CallScreenSessionAdapter.LOGGER.atInfo();
          logBuilder5.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter", "lastEntryIsTerminationMessage", 169, "CallScreenSessionAdapter.java");
          logBuilder5.log("last message was not a termination message");
          adapter.sessionModel = transcript2;
        }
      }
      Transcript transcript4 = adapter.sessionModel;
      int i3 = 0;
      // Advance to the last entry of the leading run of entries with the same role.
      while (true) {
        int next = i3 + 1;
        if (next >= transcript4.conversation.configs.size()
            || CallScreenSessionAdapter.isIncoming((SodaOptions) transcript4.conversation.configs.get(i3))
                != CallScreenSessionAdapter.isIncoming((SodaOptions) transcript4.conversation.configs.get(next))) {
          break;
        }
        i3 = next;
      }
      // Example: incoming, incoming, outgoing gives 1; zero or one entries give 0, because the
      // first bound check breaks at once.
      adapter.currentIndex = i3;
      adapter.notifyDataSetChanged();
    }
    // The player is reset and given the audio path of the loaded transcript, not of the trimmed
    // copy; its stop listener re-renders for this transcript's id.
    activity.callRecordingPlayer.cleanUp2();
    activity.callRecordingPlayer.setFilePath(transcript.audioRecordingFilePath);
    activity.callRecordingPlayer.onStopListener = Optional.of(new ShowTranscriptRunnable(activity, transcript));
  }
}

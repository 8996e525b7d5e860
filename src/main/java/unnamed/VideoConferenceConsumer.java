package unnamed;

import java.util.function.Consumer;

/**
 * Logs one event about merging the active and background calls, and only when at least one of them
 * reports isCancelled. If one side is a conference, the add-participant event describes the other
 * call and uses its id and creation time. If neither is a conference, a plain conference-created
 * event is logged.
 */
final class VideoConferenceConsumer implements Consumer {
  
  private final CallButtonPresenter presenter;
  
  public VideoConferenceConsumer(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void accept(Object details) {
    CallButtonPresenter presenter = this.presenter;
    
    CallDetails callDetails = (CallDetails) details;
    DialerCall primary = CallList.getInstance().getActiveCall();
    DialerCall secondary = CallList.getInstance().getBackgroundCall();
    if (!primary.isCancelled() && !secondary.isCancelled()) {
      return;
    }
    // This check comes first, so when both calls are conferences the background call is logged as
    // the added participant.
    if (primary.isConference()) {
      presenter.eventLogger.logSecondaryEventWithDetails(
          secondary.isCancelled()
              ? CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VIDEO
              : CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VOICE,
          secondary.callId,
          secondary.creationTimeMillis);
    } else if (secondary.isConference()) {
      presenter.eventLogger.logSecondaryEventWithDetails(
          primary.isCancelled()
              ? CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VIDEO
              : CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VOICE,
          primary.callId,
          primary.creationTimeMillis);
    } else {
      presenter.eventLogger.logSecondaryEvent(
          CallEventType.VIDEO_CALL_CONFERENCE_CREATED);
    }
 }
}

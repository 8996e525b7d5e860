package unnamed;

import java.util.Optional;

/**
 * Quick action asking the caller to say more. Offered for every category that has the follow-up
 * text; start() speaks it and stop() records that the action was shown.
 */
public final class AskFollowUpAction implements RecordingFlags {
  private final CallScreenStateController controller;
  private final ContactEventLogger logger;
  private final String actionId;
  private final long callId;
  private final boolean isAlternate;

  private AskFollowUpAction(
      CallScreenStateController controller,
      ContactEventLogger logger,
      String actionId,
      long callId,
      boolean isAlternate) {
    this.controller = Preconditions.checkNotNull(controller);
    this.logger = Preconditions.checkNotNull(logger);
    this.actionId = Preconditions.checkNotNull(actionId);
    this.callId = callId;
    this.isAlternate = isAlternate;
  }

  /** Every category has the follow-up text, so the result is empty only for a null category. */
  public static Optional create(
      CallScreenStateController controller,
      CallScreenType callScreenType,
      ContactEventLogger logger,
      String actionId,
      long callId,
      boolean isAlternate) {
    Preconditions.checkNotNull(controller);
    Preconditions.checkNotNull(logger);
    Preconditions.checkNotNull(actionId);
    if (callScreenType == null) {
      return Optional.empty();
    }
    return Optional.of(new AskFollowUpAction(controller, logger, actionId, callId, isAlternate));
  }

  @Override
  public final boolean isRecording() {
    return true;
  }

  @Override
  public final boolean isListening() {
    return false;
  }

  /** The button label's string resource, like the other ask actions' on/off labels. */
  @Override
  public final int getState() {
    return isAlternate ? R.string.ask_follow_up_button_session_state_on : R.string.ask_follow_up_button_session_state_off;
  }

  @Override
  public final void start() {
    EntryPoints.checkMainThread();
    controller.sendMessage(controller.actionTextProvider.getGeneralFollowUpText());
    logger.logSecondaryEventWithDetails(
        CallEventType.SPEAK_EASY_ACTION_ASK_CALL_TOPIC_RUN, actionId, callId);
  }

  @Override
  public final void stop() {
    logger.logSecondaryEventWithDetails(
        CallEventType.SPEAK_EASY_ACTION_ASK_CALL_TOPIC_PRESENTED, actionId, callId);
  }
}

/*
 * Handles the speaker-on notification action. It logs the event first and then switches the audio
 * route to the speaker.
 */
package unnamed;

public final class SpeakerOnAction implements StatusBarAction {

  private final InCallActionContext context;

  public SpeakerOnAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_SPEAKER_ON);
    context.audioRouter.setAudioRoute2(AudioRoute.ROUTE_SPEAKER);
  }
}

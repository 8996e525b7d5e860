/*
 * Handles the speaker-off notification action. It logs the event, then sets the route to
 * ROUTE_WIRED_OR_EARPIECE rather than a single named device.
 */
package unnamed;

public final class SpeakerOffAction implements StatusBarAction {

  private final InCallActionContext context;

  public SpeakerOffAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_SPEAKER_OFF);
    context.audioRouter.setAudioRoute2(AudioRoute.ROUTE_WIRED_OR_EARPIECE);
  }
}

/*
 * Holds the collaborators for answering a call in gaming mode, which GamingModeAnswerAction and
 * SpeakerRouteSwitcher read directly. The AudioRouteController supplies the in-call service and
 * sets routes, the CallController answers, and the event logger records the action.
 */
package unnamed;

public final class GamingModeSupportController {

  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/gamingmodesupport/impl/GamingModeSupportController");
  public final AudioRouteController inCallServiceHolder;
  public final CallController audioRouteController;
  public final ContactEventLogger eventLogger;

  public GamingModeSupportController(AudioRouteController inCallServiceHolder, CallController audioRouteController, ContactEventLogger eventLogger) {
    this.inCallServiceHolder = inCallServiceHolder;
    this.audioRouteController = audioRouteController;
    this.eventLogger = eventLogger;
  }
}

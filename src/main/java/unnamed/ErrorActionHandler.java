package unnamed;

/** Carries out what a button of a voicemail error banner asks for. */
public interface ErrorActionHandler {
  /**
   * @param fragment the fragment that shows the banner
   * @param action the action type of the pressed button
   * @param errorId the id of the error message the banner shows
   */
  void handleAction(Fragment2 fragment, int action, Object errorId);
}

package unnamed;

/** The entry point that makes the call screen survey screen's peer. */
public interface CallScreenSurveyActivityEntryPoint {
  CallScreenSurveyActivityPeer callScreenSurveyActivityPeer();
}

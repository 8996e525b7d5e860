package unnamed;

/** Makes the call screen survey activity's peer. */
public interface SurveyPeerProvider {
  CallScreenSurveyActivityPeer createCallScreenSurveyPeer();
}

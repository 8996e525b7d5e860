package unnamed;

/** Provides a {@link SurveyFragmentPeer}. */
public interface PeerHolder {
  /**
   * Gives access to the peer that holds survey results and closes the survey.
   */
  SurveyFragmentPeer getPeer();
}

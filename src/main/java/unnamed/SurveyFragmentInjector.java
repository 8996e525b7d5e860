package unnamed;

/**
 * The call screen survey's fragment; its peer holds the answers and closes it. No event logger is
 * injected into the peer here.
 */
public class SurveyFragmentInjector extends Fragment2 implements PeerHolder {
  private SurveyFragmentPeer peer;

  @Override
  public SurveyFragmentPeer getPeer() {
    if (peer == null) {
      peer = new SurveyFragmentPeer(this, null);
    }
    return peer;
  }
}

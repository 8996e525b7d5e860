package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The call screen survey's fragment; its peer shows the survey, holds the answers, logs them
 * through the app's event logger and closes it.
 */
public class SurveyFragmentInjector extends Fragment2 implements PeerHolder {
  private SurveyFragmentPeer peer;

  @Override
  public SurveyFragmentPeer getPeer() {
    if (peer == null) {
      peer =
          new SurveyFragmentPeer(
              this, ComponentLocator.getAppComponent(requireContext()).getEventLogger());
    }
    return peer;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return getPeer().onCreateView(inflater, container);
  }
}

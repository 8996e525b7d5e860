package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The call log tab (and the call history screen's list) of all calls; its component comes from
 * the host activity's, and its peer does the work.
 */
public final class CallLogFragment extends ComponentManagerFragment {

  private CallLogFragmentPeer peer;

  @Override
  protected FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  /** The peer, made on first use. */
  public CallLogFragmentPeer peer() {
    if (peer == null) {
      peer = ((NewCallLogPeerEntryPoint) generatedComponent()).newCallLogFragmentPeer();
      // The list shows all calls.
      MessageBuilder builder = ContentSettings.defaultInstance.newBuilder();
      ((ContentSettings) builder.instance).count = ContentType.ALL_CALLS.getNumber();
      peer.uiConfig = (ContentSettings) builder.build();
    }
    return peer;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return peer().onCreateView(inflater, container);
  }

  @Override
  public void onResume() {
    super.onResume();
    peer().onResume();
  }

  @Override
  public void onPause() {
    peer().onPause();
    super.onPause();
  }
}

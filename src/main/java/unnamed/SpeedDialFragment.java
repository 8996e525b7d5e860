package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The favorites tab; its peer does the work and is made by the fragment's component. */
public final class SpeedDialFragment extends Fragment2 implements GeneratedComponentManager<Object> {

  private FragmentComponentManager componentManager;
  private SpeedDialFragmentPeer peer;

  @Override
  public synchronized Object generatedComponent() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.forFragment(this);
    }
    return componentManager.generatedComponent();
  }

  /** The peer, made on first use. */
  public SpeedDialFragmentPeer peer() {
    if (peer == null) {
      peer = ((SpeedDialPeerEntryPoint) generatedComponent()).speedDialFragmentPeer();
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

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    peer().onActivityResult(requestCode, resultCode, data);
  }

  /** Once the contacts permission that the empty view asked for is granted, the favorites load. */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      PermissionUtil.notifyPermissionGranted(getContext(), permissions[0]);
      peer().onDuoStateChanged();
    }
  }
}

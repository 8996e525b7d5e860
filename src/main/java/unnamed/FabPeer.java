package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The main activity's floating action button part, found through the activity's components: the
 * button that opens the dialpad.
 */
public final class FabPeer {
  public final FloatingActionButton fab;

  public FabPeer(FloatingActionButton fab) {
    this.fab = fab;
  }
}

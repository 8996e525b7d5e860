package unnamed;

import android.os.Bundle;

/** A developer-menu action; the bundle carries its arguments. */
public interface BundleAction {
  void perform(Bundle bundle);
}

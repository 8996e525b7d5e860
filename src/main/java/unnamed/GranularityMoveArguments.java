package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** The arguments of an accessibility move by granularity: the granularity, and whether it selects. */
public final class GranularityMoveArguments {
  private final Bundle bundle;

  public GranularityMoveArguments(Bundle bundle) {
    this.bundle = bundle;
  }

  public final int getGranularity() {
    return this.bundle.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT);
  }

  public final boolean getExtendSelection() {
    return this.bundle.getBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN);
  }
}

/*
 * Bundles an app Context with a PrideInfoStorage instance as two final fields, with no behavior of
 * its own.
 */
package unnamed;

import android.content.Context;

public final class SimSelectionContext {
  public final Context context;
  public final PrideInfoStorage preferences;

  public SimSelectionContext(Context context, PrideInfoStorage preferences) {
    this.context = context;
    this.preferences = preferences;
  }
}

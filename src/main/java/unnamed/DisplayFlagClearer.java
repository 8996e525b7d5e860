/*
 * Clears the presenter's shouldShowIcon flag on the grid fragment it is given.
 */
package unnamed;

import java.util.function.Consumer;

public final class DisplayFlagClearer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ((TidePodsLegacyContactGridFragment)object).peer().presenter.shouldShowIcon = false;
    }
}

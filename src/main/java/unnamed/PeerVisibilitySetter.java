/*
 * Passes a stored flag to the grid fragment controller's setEnabled, which refreshes the device
 * number when the flag changes.
 */
package unnamed;

import java.util.function.Consumer;

final class PeerVisibilitySetter
implements Consumer {
    private final boolean visible;

    public PeerVisibilitySetter(boolean bl) {
        this.visible = bl;
    }

    @Override
    public final void accept(Object object) {
        boolean bl = this.visible;
        ((TidePodsLegacyContactGridFragment)object).peer().setEnabled(bl);
    }
}

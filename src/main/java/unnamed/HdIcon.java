/*
 * Picks an HD drawable once, at construction, from the call row, then shows it in the view or
 * hides the view. Later changes to the row are not seen, and isVisible only reports whether a
 * drawable was chosen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

public final class HdIcon implements StatusIcon {
    private final Optional<Integer> resourceId;
    private final View view;

    public HdIcon(View view, RealtimeRow call) {
        this.view = view;
        NetworkTypeList networkTypeList = call.carrierInfo;
        if (networkTypeList == null) {
            networkTypeList = NetworkTypeList.DEFAULT_INSTANCE;
        }
        // An HD_PLUS entry in the network types takes precedence over bit 4 of numberType; a null
        // carrierInfo counts as the default list.
        if (new ProtoIterable(networkTypeList.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.HD_PLUS)) {
            this.resourceId = Optional.of(2131230881);
            Optional.of(2132017930);
        } else if ((call.numberType & 4) == 4) {
            this.resourceId = Optional.of(2131231102);
            Optional.of(2132017929);
        } else {
            this.resourceId = Optional.empty();
            Optional.empty();
        }
    }

    @Override
    public boolean isVisible() {
        return this.resourceId.isPresent();
    }

    @Override
    public void setVisible(boolean visible) {
        if (!visible) {
            this.view.setVisibility(8);
            return;
        }
        // Showing needs a chosen drawable; a view that is not an ImageView is only made visible,
        // with no image set.
        Checks.checkState(this.resourceId.isPresent(), "show HD icon without resource");
        this.view.setVisibility(0);
        View view = this.view;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(this.resourceId.get().intValue());
        }
    }
}

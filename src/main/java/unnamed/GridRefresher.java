/*
 * Rebuilds the contact grid's icon row from a GridKey when applied to the icons container. It
 * first records the model on the controller, then removes every child. If the list is empty it
 * hides the container; otherwise it inflates one ImageView per icon in list order. Drawables come
 * from per-icon providers, and spam or video schemes tint every icon with one color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class GridRefresher
implements Consumer {
    private final GridSyncController peer;
    private final GridKey model;
    /**
     * Maps each icon to the provider of its drawable; a provider that returns null makes accept
     * throw.
     */
    private final Map iconDrawables;

    public GridRefresher(GridSyncController gridSyncController, GridKey iconsModel, Map map) {
        this.peer = gridSyncController;
        this.model = iconsModel;
        this.iconDrawables = map;
    }

    @Override
    public final void accept(Object object) {
        int n;
        GridSyncController gridSyncController = this.peer;
        GridKey iconsModel = this.model;
        Map map = this.iconDrawables;
        LinearLayout layout = (LinearLayout)object;
        // Stored before rendering so the controller's model matches what the container shows,
        // including the empty case.
        gridSyncController.iconsModel = iconsModel;
        LogBuilder logApi = (LogBuilder) GridSyncController.logger.atInfo();
        logApi.X("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridFragmentPeer", "lambda$updateIcons$2", 197, "TidePodsLegacyContactGridFragmentPeer.java");
        logApi.log("updating to %d icons with color scheme: %s", gridSyncController.iconsModel.icons.size(), gridSyncController.iconsModel.colorScheme);
        layout.removeAllViews();
        if (gridSyncController.iconsModel.icons.isEmpty()) {
            // 8 is View.GONE; the 0 below is View.VISIBLE.
            layout.setVisibility(8);
            return;
        }
        layout.setVisibility(0);
        List icons = gridSyncController.iconsModel.icons;
        int n2 = icons.size();
        for (n = 0; n < n2; n += 1) {
            SortableItem item = (SortableItem)icons.get(n);
            CallColorScheme callCategory = gridSyncController.iconsModel.colorScheme;
            // Inflated with the container as parent but not attached, so the view gets the
            // container's layout parameters and is added explicitly below.
            ImageView imageView = (ImageView)gridSyncController.fragment.getLayoutInflater().inflate(2131624028, layout, false);
            Drawable drawable = (Drawable)((BindingProvider)map.get(item)).a();
            if (drawable == null) {
                throw new IllegalStateException(String.format("Contact Grid icon for %s not injected to InCallProductionComponent", item.name()));
            }
            imageView.setImageDrawable(drawable);
            if (callCategory == CallColorScheme.SPAM || callCategory == CallColorScheme.VIDEO) {
                imageView.setImageTintList(ColorStateList.valueOf(gridSyncController.context.getColor(2131099778)));
            }
            layout.addView(imageView);
        }
    }
}

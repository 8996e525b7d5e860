package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Redraws the contact grid's icons container: one image per icon of the model, taken from the
 * call's icon map, and records the model as the one shown.
 */
final class IconsViewUpdater implements Consumer {
  private final GridSyncController peer;
  private final GridKey iconsModel;
  private final Map iconMap;

  public IconsViewUpdater(GridSyncController peer, GridKey iconsModel, Map iconMap) {
    this.peer = peer;
    this.iconsModel = iconsModel;
    this.iconMap = iconMap;
  }

  @Override
  public final void accept(Object view) {
    ViewGroup container = (ViewGroup) view;
    container.removeAllViews();
    for (Object icon : this.iconsModel.icons) {
      Object image = this.iconMap.get(icon);
      if (image == null) {
        continue;
      }
      ImageView imageView = new ImageView(container.getContext());
      if (image instanceof Drawable) {
        imageView.setImageDrawable((Drawable) image);
      } else if (image instanceof Integer) {
        imageView.setImageResource((Integer) image);
      } else {
        continue;
      }
      container.addView(imageView);
    }
    container.setVisibility(container.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    this.peer.iconsModel = this.iconsModel;
  }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Pairs an icon and its content description with a click listener for an ImageView. */
final class ImageViewConfig {
  /**
   * A content description ID of 0 means no description.
   */
  private final int imageResId;
  private final int contentDescriptionResId;
  private final View.OnClickListener clickListener;

  public ImageViewConfig(
    int imageResId,
    int contentDescriptionResId,
    View.OnClickListener clickListener) {
    this.imageResId = imageResId;
    this.contentDescriptionResId = contentDescriptionResId;
    this.clickListener = clickListener;
  }

  /** Applies both the icon and the click listener onto the provided view. */
  final void applyTo(ImageView view) {
    applyIcon(view);
    applyClickListener(view);
  }

  /** Applies only the icon-type properties onto the provided view. */
  final void applyIcon(ImageView view) {
    view.setImageResource(imageResId);
    // With no description, the view is also hidden from accessibility services.
    view.setContentDescription(contentDescriptionResId == 0 ? null : view.getContext().getString(contentDescriptionResId));
    view.setImportantForAccessibility(contentDescriptionResId == 0 ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
  }

  /** Applies only the click listener onto the provided view. */
  final void applyClickListener(ImageView view) {
    view.setOnClickListener(clickListener);
  }
}

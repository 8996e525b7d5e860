/*
 * Holds an image resource, a content-description resource and optional click and touch listeners,
 * and pushes them onto an ImageView. apply sets the image first and then the listeners, while
 * applyImage and applyListeners can also be called on their own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Holds the image, content description and listeners to bind to an ImageView. */
public final class ImageBinding {
  private final int imageResId;

  private final View.OnClickListener clickListener;
  private final View.OnTouchListener touchListener;

  private final int contentDescriptionResId;

  public ImageBinding(
      int imageResId, int contentDescriptionResId, View.OnClickListener clickListener) {
    // Leaves the touch listener null, which applyListeners then sets on the view.
    this(imageResId, contentDescriptionResId, clickListener, null);
  }

  public ImageBinding(
      int imageResId,
      int contentDescriptionResId,
      View.OnClickListener clickListener,
      View.OnTouchListener touchListener) {
    this.imageResId = imageResId;
    this.contentDescriptionResId = contentDescriptionResId;
    this.clickListener = clickListener;
    this.touchListener = touchListener;
  }

  public final void apply(ImageView image) {
    applyImage(image);
    applyListeners(image);
  }

  public final void applyImage(ImageView image) {
    image.setImageResource(imageResId);
    // A description id of 0 means no description: the text is set to null and the view is marked
    // not important for accessibility, so it is skipped; any other id is resolved with the view's
    // context.
    image.setContentDescription(
        contentDescriptionResId == 0 ? null : image.getContext().getString(contentDescriptionResId));
    image.setImportantForAccessibility(
        contentDescriptionResId == 0
            ? ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
            : ImageView.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
  }

  public final void applyListeners(ImageView image) {
    image.setOnClickListener(clickListener);
    image.setOnTouchListener(touchListener);
  }
}

/*
 * Contract for putting a contact's photo, taken from a CallDetailsProto, into an ImageView or
 * QuickContactBadge, or fetching it asynchronously at a given width and height under given
 * DisplayOptions.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.QuickContactBadge;

public interface ContactPhotoBinder {

  void bindImageViewWithOptions(
      ImageView imageView,
      CallDetailsProto cdp,
      DisplayOptions displayOptions);

  void bindQuickContactBadge(QuickContactBadge badge, CallDetailsProto callDetailsProto);

  void bindImageView(ImageView imageView, CallDetailsProto callDetailsProto);

  ListenableFuture fetchPhoto(
      CallDetailsProto cdp, DisplayOptions dO,
      int width, int height);
      
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image-loading library's request manager: starts request builders for a context,
 * with the default options set on it.
 */
public class ImageRequestManager {
  public final Glide a;
  public final Context b;
  private ImageRequestOptions options = new ImageRequestOptions();

  public ImageRequestManager(Glide glide, ImageRequestLifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    this.a = glide;
    this.b = context;
  }

  /** A request that loads a Bitmap. */
  public ImageRequestBuilder f() {
    return c(Bitmap.class);
  }

  /** A request that loads a Drawable. */
  public ImageRequestBuilder g() {
    return c(Drawable.class);
  }

  /** Sets the default options of this manager's requests. */
  protected void h(ImageRequestOptions requestOptions) {
    options = requestOptions.clone();
  }

  /** A request that loads a resource of the class, with this manager's default options. */
  public ImageRequestBuilder c(Class resourceClass) {
    return new ImageRequestBuilder(a, this, resourceClass);
  }

  ImageRequestOptions defaultOptions() {
    return options;
  }
}

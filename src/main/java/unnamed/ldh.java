package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image-loading library's request manager: starts request builders for a context,
 * with the default options set on it.
 */
public class ldh {
  public final lcn a;
  public final Context b;
  private lrj options = new lrj();

  public ldh(lcn glide, lql lifecycle, lqt treeNode, Context context) {
    this.a = glide;
    this.b = context;
  }

  /** A request that loads a Bitmap. */
  public lde f() {
    return c(Bitmap.class);
  }

  /** A request that loads a Drawable. */
  public lde g() {
    return c(Drawable.class);
  }

  /** Sets the default options of this manager's requests. */
  protected void h(lrj requestOptions) {
    options = requestOptions.clone();
  }

  /** A request that loads a resource of the class, with this manager's default options. */
  public lde c(Class resourceClass) {
    return new lde(a, this, resourceClass);
  }

  lrj defaultOptions() {
    return options;
  }
}

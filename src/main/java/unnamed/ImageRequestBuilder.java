package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.InputStream;

/**
 * Stand-in for the image-loading library's request builder: a model (a Bitmap, a Drawable, a
 * content or file Uri, or its text), a placeholder and an error drawable, options and a listener.
 * {@link #into} loads the model on the calling thread and hands the result to the target; there is
 * no network loading and no cache.
 */
public class ImageRequestBuilder implements Cloneable {
  private final ImageRequestManager requestManager;
  private final Class resourceClass;
  private ImageRequestOptions options;
  private Object model;
  private Drawable placeholder;
  private Drawable error;
  private ImageTransitionOptions transition;
  private ImageRequestListener listener;

  public ImageRequestBuilder(Glide glide, ImageRequestManager requestManager, Class resourceClass) {
    this.requestManager = requestManager;
    this.resourceClass = resourceClass;
    this.options = requestManager.defaultOptions().clone();
  }

  /** Sets what is loaded. */
  public ImageRequestBuilder L(Object model) {
    this.model = model;
    return this;
  }

  /** Sets what is loaded. */
  public void G(Object model) {
    L(model);
  }

  /** Takes over what the options set. */
  public ImageRequestBuilder d(ImageRequestOptions other) {
    options = options.clone().d(other);
    return this;
  }

  /** The drawable shown while loading. */
  public ImageRequestBuilder p(Drawable drawable) {
    placeholder = drawable;
    return this;
  }

  /** The drawable shown when the load fails. */
  public ImageRequestBuilder o(Drawable drawable) {
    error = drawable;
    return this;
  }

  public ImageRequestBuilder r(DiskCacheStrategy strategy) {
    options = options.clone().d(ImageRequestOptions.S(strategy));
    return this;
  }

  public ImageRequestBuilder e(ImageTransitionOptions transition) {
    this.transition = transition;
    return this;
  }

  public ImageRequestBuilder C(ImageRequestListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Loads the model into the target: the placeholder first, then the image or the error drawable.
   * Gives the target back.
   */
  public <T extends SizedTarget> T into(T target) {
    target.onLoadStarted(placeholder);
    Object resource = load();
    if (resource == null) {
      target.onLoadFailed(error);
    } else {
      target.onResourceReady(resource);
    }
    return target;
  }

  /** The model as the requested class (Bitmap or Drawable), or null when it can't be read. */
  private Object load() {
    Context context = requestManager.b;
    Bitmap bitmap = null;
    Drawable drawable = null;
    if (model instanceof Bitmap) {
      bitmap = (Bitmap) model;
    } else if (model instanceof Drawable) {
      drawable = (Drawable) model;
    } else if (model instanceof Uri || model instanceof String) {
      Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
      try (InputStream input = uri.getScheme() == null
          ? new java.io.FileInputStream(uri.getPath())
          : context.getContentResolver().openInputStream(uri)) {
        bitmap = input == null ? null : BitmapFactory.decodeStream(input);
      } catch (Exception e) {
        bitmap = null;
      }
    }
    if (resourceClass == Bitmap.class) {
      if (bitmap == null && drawable instanceof BitmapDrawable) {
        bitmap = ((BitmapDrawable) drawable).getBitmap();
      }
      return bitmap;
    }
    if (drawable == null && bitmap != null) {
      drawable = new BitmapDrawable(context.getResources(), bitmap);
    }
    return drawable;
  }

  @Override
  public ImageRequestBuilder clone() {
    try {
      ImageRequestBuilder copy = (ImageRequestBuilder) super.clone();
      copy.options = options.clone();
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}

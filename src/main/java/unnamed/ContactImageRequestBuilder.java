/*
 * Subclass of ImageRequestBuilder whose overrides cast each superclass result to this type, so
 * chains of calls keep ContactImageRequestBuilder. The load methods hand their model to the
 * superclass L. Only loadBitmap and loadDrawable then pass a new ImageRequestOptions through d and
 * return that result. ContactRequestManager.c creates these builders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ContactImageRequestBuilder extends ImageRequestBuilder implements Cloneable {
  public ContactImageRequestBuilder(Glide glide, ImageRequestManager requestManager, Class resourceClass, Context context) {
    super(glide, requestManager, resourceClass);
  }
  /**
   * Bitmap and drawable models also get ImageRequestOptions.S(DiskCacheStrategy.b) applied. The other load methods set only the
   * model.
   */
  public ContactImageRequestBuilder loadBitmap(Bitmap r){
    super.L(r);
    // The covariant override of d below lets this return ContactImageRequestBuilder with no cast
    // here.
    return d(ImageRequestOptions.S(DiskCacheStrategy.b));
  }
  
  public ContactImageRequestBuilder loadDrawable(Drawable drawable){
    super.L(drawable);
    return d(ImageRequestOptions.S(DiskCacheStrategy.b));
  }
  @Override
  public ContactImageRequestBuilder p(Drawable drawable) {
    // Each of these overrides adds nothing but the cast, so callers keep the subclass type while
    // chaining.
    return (ContactImageRequestBuilder) super.p(drawable);
  }

  @Override
  public ContactImageRequestBuilder o(Drawable drawable) {
    return (ContactImageRequestBuilder) super.o(drawable);
  }

  @Override
  public ContactImageRequestBuilder r(DiskCacheStrategy transition) {
    return (ContactImageRequestBuilder) super.r(transition);
  }

  @Override
  public ContactImageRequestBuilder d(ImageRequestOptions options) {
    return (ContactImageRequestBuilder) super.d(options);
  }

  @Override
  public ContactImageRequestBuilder e(ImageTransitionOptions value) {
    return (ContactImageRequestBuilder) super.e(value);
  }

  /**
   * Unlike loadBitmap and loadDrawable, this returns void and adds no options, so it ends a chain.
   */
  public void loadUri(Uri uri) {
    super.L(uri);
  }
  public void loadString(String model) {
    super.L(model);
  }

  @Override
  public void G(Object model) {
    super.L(model);
  }  

  @Override
  public ImageRequestBuilder C(ImageRequestListener listener) {
    // The value super.C returns is dropped, and this builder is returned in its place.
    super.C(listener);
    return this;
  }

  public void loadNull() {
    // Passes a null model to L with no options added.
    super.L(null);
  }

  @Override
  public ContactImageRequestBuilder clone() {
    // The cast keeps clone usable in a chain without a cast at the call site.
    return (ContactImageRequestBuilder) super.clone();
  }
}

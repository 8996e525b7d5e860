package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * The overrides only narrow return types to this class so option calls chain without casts.
 */
public final class ContactImageRequestBuilder extends lde implements Cloneable {
  public ContactImageRequestBuilder(lcn glide, ldh requestManager, Class resourceClass, Context context) {
    super(glide, requestManager, resourceClass);
  }
  /**
   * Bitmap and drawable models also get lrj.S(lgu.b) applied. The other load methods set only the
   * model.
   */
  public ContactImageRequestBuilder loadBitmap(Bitmap r){
    super.L(r);
    return d(lrj.S(lgu.b));
  }
  
  public ContactImageRequestBuilder loadDrawable(Drawable drawable){
    super.L(drawable);
    return d(lrj.S(lgu.b));
  }
  @Override
  public ContactImageRequestBuilder p(Drawable drawable) {
    return (ContactImageRequestBuilder) super.p(drawable);
  }

  @Override
  public ContactImageRequestBuilder o(Drawable drawable) {
    return (ContactImageRequestBuilder) super.o(drawable);
  }

  @Override
  public ContactImageRequestBuilder r(lgu transition) {
    return (ContactImageRequestBuilder) super.r(transition);
  }

  @Override
  public ContactImageRequestBuilder d(lrj options) {
    return (ContactImageRequestBuilder) super.d(options);
  }

  @Override
  public ContactImageRequestBuilder e(lex value) {
    return (ContactImageRequestBuilder) super.e(value);
  }

  /**
   * These load methods return nothing, so all options must be applied before calling them.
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
  public lde C(lrn listener) {
    super.C(listener);
    return this;
  }

  public void loadNull() {
    super.L(null);
  }

  @Override
  public ContactImageRequestBuilder clone() {
    return (ContactImageRequestBuilder) super.clone();
  }
}

/*
 * ImageRequestManager subclass that hands out ContactImageRequestBuilder instances. c constructs
 * them from the inherited fields a and b, and f and g cast the superclass result to that type.
 * Options given to h are first layered onto a new ContactRequestOptions before they reach the
 * superclass.
 */
package unnamed;

import android.content.Context;

public final class ContactRequestManager extends ImageRequestManager {
  public ContactRequestManager(Glide glide, ImageRequestLifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public ContactImageRequestBuilder f() {
    return (ContactImageRequestBuilder) super.f();
  }
  /** A contact image request that loads a Bitmap: {@link #f()} under the name the logo loaders use. */
  public ContactImageRequestBuilder asContactImage() {
    return f();
  }

  @Override
  public ContactImageRequestBuilder g() {
    return (ContactImageRequestBuilder) super.g();
  }

  @Override
  protected void h(ImageRequestOptions requestOptions) {
    // The superclass receives a new ContactRequestOptions, with the given options passed through
    // d, rather than the caller's object.
    super.h(new ContactRequestOptions().d(requestOptions));
  }

  @Override
  public ImageRequestBuilder c(Class resourceClass) {
    return new ContactImageRequestBuilder(a, this, resourceClass, b);
  }
}

package unnamed;

import android.content.Context;

public final class ContactRequestManager extends ldh {
  public ContactRequestManager(lcn glide, lql lifecycle, lqt treeNode, Context context) {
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
  protected void h(lrj requestOptions) {
    super.h(new ContactRequestOptions().d(requestOptions));
  }

  @Override
  public lde c(Class resourceClass) {
    return new ContactImageRequestBuilder(a, this, resourceClass, b);
  }
}

/*
 * ImageRequestOptions subclass whose d and clone overrides only cast the superclass result, so
 * chained calls keep this type; ContactRequestManager.h creates one on each call.
 */
package unnamed;

public final class ContactRequestOptions extends ImageRequestOptions implements Cloneable {
  @Override
  public ContactRequestOptions d(ImageRequestOptions options) {
    return (ContactRequestOptions) super.d(options);
  }

  @Override
  public ContactRequestOptions clone() {
    return (ContactRequestOptions) super.clone();
  }
}

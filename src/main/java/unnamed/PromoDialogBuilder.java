/*
 * Holds a voicemail promo's fields while callers set them, then passes itself to the PromoContent
 * constructor, which copies each field. Changes made to the builder after build do not reach the
 * built PromoContent.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

/** Builds a {@link PromoContent}; the title, body and both buttons are required. */
public final class PromoDialogBuilder {
  CharSequence title;
  /**
   * The body and both buttons have no setters and are assigned directly.
   */
  public CharSequence body;
  public PromoButton primaryButton;
  public PromoButton secondaryButton;
  /**
   * Stays 0 unless code in this package assigns it, and PromoContent reads 0 as no image.
   */
  int imageResId;
  PhoneAccountHandle phoneAccountHandle;
  String sourceType = "";
  String sourcePackage = "";
  boolean configured;
  boolean fullscreen;
  boolean linksEnabled;

  public PromoDialogBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  /**
   * Like enableLinks, this can only turn the flag on; nothing turns it back off.
   */
  public PromoDialogBuilder markFullscreen() {
    this.fullscreen = true;
    return this;
  }

  public PromoDialogBuilder enableLinks() {
    this.linksEnabled = true;
    return this;
  }

  public PromoDialogBuilder setPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
    this.phoneAccountHandle = phoneAccountHandle;
    return this;
  }

  public PromoDialogBuilder setSourceType(String sourceType) {
    this.sourceType = sourceType;
    return this;
  }

  public PromoDialogBuilder setSourcePackage(String sourcePackage) {
    this.sourcePackage = sourcePackage;
    return this;
  }

  public PromoDialogBuilder setConfigured(boolean configured) {
    this.configured = configured;
    return this;
  }

  public PromoContent build() {
    // Only these four are checked, so the account handle may still be null when the PromoContent
    // is built.
    if (title == null || body == null || primaryButton == null || secondaryButton == null) {
      throw new IllegalStateException("Missing required properties of the promo");
    }
    return new PromoContent(this);
  }
}

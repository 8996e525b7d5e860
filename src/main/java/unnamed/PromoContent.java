package unnamed;

import android.telecom.PhoneAccountHandle;

/**
 * A voicemail promo shown above the voicemail list: its texts and buttons, and the account and
 * visual voicemail type it is about.
 */
public final class PromoContent {
  public final CharSequence title;
  public final CharSequence description;
  public final PromoButton primaryButton;
  public final PromoButton secondaryButton;
  /** The promo's image; 0 for none. */
  public final int imageResId;
  public final PhoneAccountHandle phoneAccountHandle;
  /** The visual voicemail type of the account, such as "vvm_type_vvm3". */
  public final String vvmType;
  public final String sourcePackage;
  /** Whether the account's voicemail PIN is set up. */
  public final boolean pinSet;
  public final boolean fullscreen;
  /** Whether links in the description are clickable. */
  public final boolean linksEnabled;

  PromoContent(PromoDialogBuilder builder) {
    this.title = builder.title;
    this.description = builder.body;
    this.primaryButton = builder.primaryButton;
    this.secondaryButton = builder.secondaryButton;
    this.imageResId = builder.imageResId;
    this.phoneAccountHandle = builder.phoneAccountHandle;
    this.vvmType = builder.sourceType;
    this.sourcePackage = builder.sourcePackage;
    this.pinSet = builder.configured;
    this.fullscreen = builder.fullscreen;
    this.linksEnabled = builder.linksEnabled;
  }

  public static PromoDialogBuilder builder() {
    return new PromoDialogBuilder();
  }
}

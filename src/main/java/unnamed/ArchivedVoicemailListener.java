/*
 * Callback invoked with no arguments when a banner is dismissed.
 */
package unnamed;

public interface ArchivedVoicemailListener {
  void onBannerDismissed();
}

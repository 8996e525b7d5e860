/*
 * Receives contact-lookup results for the RTT info dialog and writes the caller's name, or else
 * the number, into the dialog's text view. The dialog is held through a weak reference, so a
 * result that arrives after the dialog is gone is ignored. Image-load results do nothing.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

final class RttInfoCallback implements NotifierListener {

  final RttInfoDialogFragment owner;
  private final WeakReference dialogRef;

  public RttInfoCallback(RttInfoDialogFragment owner, RttInfoDialogFragment dialog) {
    this.owner = owner;
    this.dialogRef = new WeakReference(dialog);
  }

  @Override
  public final void onContactInfoComplete(String callId, CallDisplayInfo caller) {
    // A null referent means the dialog was collected before the lookup finished, and the result is
    // dropped.
    RttInfoDialogFragment dialog = (RttInfoDialogFragment) dialogRef.get();
    if (dialog != null) {
      // The display name comes from the owner's SortOrderProvider, given both the primary and
      // alternate name forms.
      CharSequence contactInfo =
          owner.callComponent.getSortedName(caller.name, caller.nameAlternative);
      // With no usable name, the number is wrapped left-to-right for mixed-direction text and made
      // into a spoken-number span; with neither name nor number, null becomes the format argument.
      if (TextUtils.isEmpty(contactInfo)) {
        if (!TextUtils.isEmpty(caller.number)) {
          contactInfo = PhoneNumberUtils.createTtsSpannable(
              BidiFormatter.getInstance().unicodeWrap(
                  caller.number, TextDirectionHeuristics.LTR));
        } else {
          contactInfo = null;
        }
      }
      dialog.rttTextView.setText(
          dialog.getString(2132018426, new Object[] {
              contactInfo
          }));
    }
  }

  /**
   * Photos are not shown in this dialog, so image completion is ignored.
   */
  @Override
  public final void onImageLoadComplete(String callId, CallDisplayInfo caller) {}
}

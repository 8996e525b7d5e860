/*
 * Maps a callType to an optional label: 3 gives the reverse-lookup text, 2 the carrier name and 4
 * the notes label, while any other value, including 0 and negatives, gives an empty Optional.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class CallSourceLabelProvider {

  private final Context context;
  private final CarrierInfoProvider carrierInfo;

  public CallSourceLabelProvider(Context context, CarrierInfoProvider carrierInfo) {
    this.context = context;
    this.carrierInfo = carrierInfo;
  }

  public Optional getLabelForType(int callType) {
    if (callType == 3) {
      return Optional.of(context.getResources().getString(R.string.search_type_reverse_lookup_name));
    }
    if (callType == 2) {
      // Optional.of throws NullPointerException if getCarrierName returns null.
      return Optional.of(carrierInfo.getCarrierName());
    }
    if (callType == 4) {
      return Optional.of(context.getResources().getString(R.string.call_log_gemini_notes_label));
    }
    return Optional.empty();
  }
}

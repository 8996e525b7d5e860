/*
 * Click handler that builds an AtlasRequest with request type 3, the row's countryIso parsed as a
 * call id and the phone number's display number, then sends it through the present AtlasLayout.
 */
package unnamed;

import android.view.View;

final class RttFeedbackClickListener implements View.OnClickListener {
  private final ConversationHistoryViewHolder2 holder;
  private final CallLogEntry row;

  public RttFeedbackClickListener(ConversationHistoryViewHolder2 holder, CallLogEntry row) {
    this.holder = holder;
    this.row = row;
  }

  @Override
  public void onClick(View v) {
    AtlasLayout layout = (AtlasLayout) holder.transcriptProvider.get();
    MessageBuilder builder = AtlasRequest.DEFAULT_INSTANCE.newBuilder();
    // parseLong throws NumberFormatException when countryIso is not a decimal long.
    long callId = Long.parseLong(row.countryIso);
    // A builder that has already been built copies its instance before any change, so each write
    // block repeats this check.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AtlasRequest request = (AtlasRequest) builder.instance;
    // Bits 1, 2 and 4 of bitField mark callId, requestType and number as set.
    int bitField = request.bitField |= 1;
    request.callId = callId;
    request.requestType = 3;
    request.bitField = bitField | 2;
    PhoneNumberInfo phoneNumber = row.phoneNumber;
    String displayNumber =
        (phoneNumber == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber).displayNumber;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AtlasRequest numberRequest = (AtlasRequest) builder.instance;
    numberRequest.bitField |= 4;
    numberRequest.number = displayNumber;
    layout.send((AtlasRequest) builder.build());
  }
}

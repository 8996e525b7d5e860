package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.QuickContactBadge;
import android.widget.TextView;

/**
 * The header of the call details list (layouts call_details_header and call_details_header_rtt):
 * the caller's photo, name and number, the phone account, the call type icon and the assisted
 * dialing note.
 */
public final class CallDetailsHeaderViewHolder extends RecyclerViewHolder {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/calldetails/CallDetailsHeaderViewHolder");

  public final Context context;
  public final QuickContactBadge contactPhoto;
  public final TextView nameView;
  public final TextView numberView;
  public final TextView phoneAccountView;
  public final ImageView callTypeIcon;
  public final TextView assistedDialingText;
  public final PhoneAccountCache phoneAccountCache;
  /** The kind of number the header shows, as CallUtils.classifyNumber gives it. */
  public int callType;

  public CallDetailsHeaderViewHolder(View itemView) {
    super(itemView);
    this.context = itemView.getContext();
    this.contactPhoto = itemView.findViewById(R.id.call_details_header_photo);
    this.nameView = itemView.findViewById(R.id.call_details_header_name);
    this.numberView = itemView.findViewById(R.id.call_details_header_number);
    this.phoneAccountView = itemView.findViewById(R.id.call_details_header_account);
    this.callTypeIcon = itemView.findViewById(R.id.call_details_header_call_type_icon);
    this.assistedDialingText = itemView.findViewById(R.id.call_details_header_assisted_dialing);
    this.phoneAccountCache =
        ComponentLocator.get(context, CallDetailsComponent2.class).getGeocoder();
    // The call type icon calls back: the details fragment's handler places the call of this kind.
    callTypeIcon.setOnClickListener(view -> EventBus.sendEvent(new IntHolder(callType), view));
  }

  public void setAssistedDialingVisible(boolean visible) {
    assistedDialingText.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void clearAssistedDialingText() {
    assistedDialingText.setText(null);
  }
}

/*
 * Shows a non-cancelable dialog describing the RTT call whose id is in the "call_id" argument.
 * onAttach fetches the SortOrderProvider, and onCreateDialog inflates the layout and starts a
 * contact lookup. The lookup's RttInfoCallback later fills rttTextView with the caller's name or
 * number. Only the close view's click dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class RttInfoDialogFragment extends BaseDialogFragment {
  
  private static final Logger5 LOG = Logger5.forClassName("com/android/incallui/RttInfoDialogFragment");
  public SortOrderProvider callComponent;
  public TextView rttTextView;
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // callComponent must be set before the lookup result arrives, because RttInfoCallback reads it
    // to order the caller's name.
    callComponent = 
    ((RttInfoComponentProvider)ComponentLocator.get(context, RttInfoComponentProvider.class)).getRttComponent();
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreateDialog(savedInstanceState);
    LogBuilder logBuilder = (LogBuilder)LOG.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/RttInfoDialogFragment", "onCreateDialog", 75, "RttInfoDialogFragment.java");
    logBuilder.log("onCreateDialog");
    View view = View.inflate(getActivity(), 2131624112, null);
    // rttTextView is assigned before the lookup starts, since the callback writes into it.
    rttTextView = ((TextView)view.findViewById(2131427738));
    // The same fragment is passed as both owner and weakly held dialog, so the result is dropped
    // if this fragment is collected first.
    CallNotifier 
      .getInstance(getContext())
      .lookupContactInfo(
        CallList.getInstance().getCallById(
          arguments.getString("call_id")), false, 
      new RttInfoCallback(this, this));
    view.findViewById(2131428282).setOnClickListener(
      new RttInfoDialogCloseListener(this));
    // Back press and outside touches are both disabled, leaving the close view as the way out.
    AlertDialog dialog = 
      new AlertDialog.Builder(getActivity())
        .setCancelable(false)
        .setView(view)
        .create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}

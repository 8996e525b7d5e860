/*
 * Handles the footer row of the call details list, whose three buttons all report to this one
 * click listener. Copy and call both read the number field, which stays null until something
 * assigns it after construction. Copy logs an event and puts the number on the clipboard, call
 * logs an event and opens the dialer with the number filled in, and delete posts a request event
 * from the delete button without deleting anything itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallDetailsFooterViewHolder extends RecyclerViewHolder implements View.OnClickListener {
    public final View copyButton;
    public final View callButton;
    private final View deleteButton;
    public String number;
    private final Context context;

    public CallDetailsFooterViewHolder(View view) {
        super(view);
        this.copyButton = view.findViewById(R.id.call_details_copy_button);
        this.callButton = view.findViewById(R.id.call_details_call_button);
        this.deleteButton = view.findViewById(R.id.call_details_delete_button);
        this.copyButton.setOnClickListener(this);
        this.callButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.context = view.getContext();
    }

    @Override()
    public final void onClick(View view) {
        ContactEventLogger logger = ComponentLocator.get(this.context, EventLoggerProvider.class).getLogger();
        Intent intent;
        if(view == this.copyButton) {
            logger.logPrimaryEvent(DialerEventType.CALL_DETAILS_COPY_NUMBER);
            ServiceLocator.copyToClipboard(this.context, this.number);
        } else if(view == this.callButton) {
            logger.logPrimaryEvent(DialerEventType.CALL_DETAILS_EDIT_BEFORE_CALL);
            Uri uri_this = CallUtil.getCallUri(this.number);
            // ACTION_DIAL only fills in the dialer so the user can edit the number first; it does
            // not place the call.
            intent = new Intent("android.intent.action.DIAL", uri_this);
            ActivityLauncher.launch(this.context, intent);
        } else if(view == this.deleteButton) {
            EventBus.sendEvent(new DeleteCallsRequest(), this.deleteButton);
        } else {
            // Any other view means a listener was wired to a view this holder does not know, so it
            // fails loudly. The builder's capacity adds 31, the length of the message prefix.
            int length = String.valueOf(view).length();
            StringBuilder stringBuilder0 = new StringBuilder(length + 0x1F);
            stringBuilder0.append("View on click not implemented: ");
            stringBuilder0.append(String.valueOf(view));
            throw new UnsupportedOperationException(stringBuilder0.toString());
        }
    }
}

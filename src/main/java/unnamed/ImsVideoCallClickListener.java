/*
 * Places a video call to a suggested contact when tapped. It logs the tap, builds a CallIntent
 * with the contact's number, extras and video call type 2, and starts it through CallStateUtil
 * with the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Click Listener that places an ims video call.
 */
final class ImsVideoCallClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final Context context;
    
    public ImsVideoCallClickListener(final SuggestionViewHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final Context context = this.context;
        holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_IMS_VIDEO_CALL);
        final CallLogBuilder callBuilder = CallIntent.newBuilder();
        callBuilder.setNumber(holder.contact.number);
        // The holder's callCapabilities.viaWifi flag is read at click time and passed to
        // createCallExtras; the other video call listener passes false instead.
        callBuilder.setCallSpecificAppData(holder.createCallExtras(holder.callCapabilities.viaWifi));
        callBuilder.setIsVideoCall(true);
        callBuilder.setVideoCallType(2);
        CallStateUtil.startActivityFor(context, callBuilder);
    }
}

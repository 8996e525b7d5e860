/*
 * Places a video call to a suggested contact when tapped. It logs the tap and fills a CallIntent
 * builder with the contact's number, call extras, video call type 3 and the
 * FAVORITES_SUGGESTED_CONTACT source. It then hands the builder and the stored context to
 * CallStateUtil to start the call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Click Listener that places a Duo video call.
 */
final class DuoVideoCallClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final Context context;
    
    public DuoVideoCallClickListener(final SuggestionViewHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final Context context = this.context;
        holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_DUO_VIDEO_CALL);
        final CallLogBuilder callBuilder = CallIntent.newBuilder();
        callBuilder.setNumber(holder.contact.number);
        // The extras are built with false here, whereas the IMS listener passes the contact's
        // viaWifi capability.
        callBuilder.setCallSpecificAppData(holder.createCallExtras(false));
        callBuilder.setVideoCallType(3);
        callBuilder.duoSource = VisualElement.FAVORITES_SUGGESTED_CONTACT;
        callBuilder.setIsVideoCall(true);
        CallStateUtil.startActivityFor(context, callBuilder);
    }
}

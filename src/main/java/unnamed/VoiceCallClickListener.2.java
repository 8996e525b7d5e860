package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Optional;

/**
 * Click Listener that places a voice call.
 */
final class VoiceCallClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final SuggestedContact contact;
    private final WifiCallingIconsConfig number;
    private final CalleeIdMessage callDetails;
    
    public VoiceCallClickListener(final SuggestionViewHolder holder, final SuggestedContact contact, final WifiCallingIconsConfig number, final CalleeIdMessage callDetails) {
        this.holder = holder;
        this.contact = contact;
        this.number = number;
        this.callDetails = callDetails;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final SuggestedContact contact = this.contact;
        final WifiCallingIconsConfig wifiCallingIconsConfig = this.number;
        final CalleeIdMessage callDetails = this.callDetails;
        final SpeedDialPeerState state = holder.peerState;
        // The extras come from the captured config's isWifi, not from callCapabilities as in the
        // IMS listener.
        final CallExtras callExtras = holder.createCallExtras(wifiCallingIconsConfig.isWifi);
        state.peer.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_VOICE_CALL);
        // The context is read from the fragment at click time, so it is null if the fragment is
        // detached.
        final Context context = state.peer.fragment.getContext();
        final CallLogBuilder callBuilder = CallIntent.newBuilder();
        callBuilder.setNumber(contact.number);
        callBuilder.setCallExtras(callExtras);
        // A null callDetails becomes an empty Optional.
        callBuilder.setCalleeId(Optional.ofNullable(callDetails));
        // Of these listeners, only this one allows assisted dialing.
        callBuilder.setAllowAssistedDial(true);
        callBuilder.setIsVideoCall(false);
        callBuilder.setCallType(2);
        CallStateUtil.startActivityFor(context, callBuilder);
    }
}

/*
 * Places a voice call from one of two sources: a conversation history row, or a suggested favorite
 * contact. Each constructor fills its own fields and leaves the others null. onClick picks the
 * path by checking whether holder is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Optional;

/**
 * Click Listener that places a voice call.
 */
final class VoiceCallClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;
    private final SuggestionViewHolder suggestionHolder;
    private final SuggestedContact contact;
    /**
     * Only its displayVoice is read, to build the call extras.
     */
    private final WifiCallingIconsConfig number;
    private final CalleeIdMessage callDetails;

  /**
   * Conversation history form; the suggestion fields stay null.
   */
  public VoiceCallClickListener(ConversationHistoryViewHolder holder) {
    this.holder = holder;
    this.suggestionHolder = null;
    this.contact = null;
    this.number = null;
    this.callDetails = null;
  }

    /**
     * Suggestion form; holder stays null, which routes clicks to onSuggestionClick.
     */
    public VoiceCallClickListener(final SuggestionViewHolder holder, final SuggestedContact contact, final WifiCallingIconsConfig number, final CalleeIdMessage callDetails) {
        this.holder = null;
        this.suggestionHolder = holder;
        this.contact = contact;
        this.number = number;
        this.callDetails = callDetails;
    }

  @Override
  public final void onClick(View view) {
    if (this.holder == null) {
      onSuggestionClick(view);
      return;
    }
    ConversationHistoryViewHolder viewHolder = this.holder;
    // The fourth argument comes from callOptions.displayVoice, read at click time rather than at
    // bind.
    viewHolder.callHandler.reportCallEvent(viewHolder.context, viewHolder.callDetails, false, viewHolder.callOptions.displayVoice, VisualElement.CONVERSATION_HISTORY_LIST_ITEM);
  }

    /**
     * Logs the suggestion event, then starts a call to contact.number through CallStateUtil, with
     * extras built by the suggestion holder.
     */
    private void onSuggestionClick(final View view) {
        final SuggestionViewHolder holder = this.suggestionHolder;
        final SuggestedContact contact = this.contact;
        final WifiCallingIconsConfig wifiCallingIconsConfig = this.number;
        final CalleeIdMessage callDetails = this.callDetails;
        final SpeedDialPeerState state = holder.selectionState;
        final CallExtras callExtras = holder.createCallExtras(wifiCallingIconsConfig.displayVoice);
        state.peer.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_VOICE_CALL);
        final Context context = state.peer.fragment.getContext();
        final CallLogBuilder callBuilder = CallIntent.newBuilder();
        callBuilder.setNumber(contact.number);
        callBuilder.setCallSpecificAppData(callExtras);
        // A null callDetails becomes an empty Optional.
        callBuilder.setCalleeId(Optional.ofNullable(callDetails));
        // Assisted dialing on, video off and video call type 2 are fixed for every suggestion
        // call.
        callBuilder.setAllowAssistedDial(true);
        callBuilder.setIsVideoCall(false);
        callBuilder.setVideoCallType(2);
        CallStateUtil.startActivityFor(context, callBuilder);
    }
}

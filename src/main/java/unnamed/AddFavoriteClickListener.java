/*
 * Adds a suggested contact to the favorites when its card's add action is tapped, after logging
 * the tap. The add runs through the speed dial peer's mutator, and its result comes back through
 * the peer's contactLoader.
 */
package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Click Listener that adds a contact as a favorite.
 */
final class AddFavoriteClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    
    public AddFavoriteClickListener(final SuggestionViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final SpeedDialPeerState state = holder.selectionState;
        final SuggestedContact contact = holder.contact;
        final SpeedDialFragmentPeer peer = state.peer;
        peer.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_ADD_FAVORITE);
        // The shared peer state's pending item and target are cleared before the add starts.
        state.pendingItem = null;
        state.pendingTarget = null;
        // The contact is named by its phone data row: a dataId of 42 appends "42" to
        // Phone.CONTENT_URI. Success goes to contactAddHandler and failure to
        // AddFavoriteFailureListener.
        state.peer.contactLoader.listen(state.peer.fragment.getContext(), state.peer.uiItemMutator.addFavorite(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, Long.toString(contact.dataId))), result -> state.peer.contactAddHandler.onFavoriteAdded((AddFavoriteResult)result), AddFavoriteFailureListener.INSTANCE);
    }
}

/*
 * Handles a suggestion card's invite action. Each tap logs FAVORITE_SUGGESTION_DUO_INVITE and then
 * passes the holder's contact number to DuoManager.setAccount. The number is read when clicked,
 * not when the listener is built.
 */
package unnamed;

import android.view.View;

/**
 * Click Listener that invites the contact of the suggestion card to Duo.
 */
final class DuoInviteClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final DuoManager duoManager;
    
    public DuoInviteClickListener(final SuggestionViewHolder holder, final DuoManager duoManager) {
        this.holder = holder;
        this.duoManager = duoManager;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final DuoManager duoManager = this.duoManager;
        holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_DUO_INVITE);
        duoManager.setAccount(holder.contact.number);
    }
}

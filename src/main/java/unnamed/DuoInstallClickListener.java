/*
 * Handles a suggestion card's install action. Each tap first logs FAVORITE_SUGGESTION_DUO_INSTALL
 * through the holder's event logger and then calls refresh on the DuoManager given at
 * construction. It keeps no other state.
 */
package unnamed;

import android.view.View;

/**
 * Click Listener for the Duo install action of the suggestion card.
 */
final class DuoInstallClickListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final DuoManager duoManager;
    
    public DuoInstallClickListener(final SuggestionViewHolder holder, final DuoManager duoManager) {
        this.holder = holder;
        this.duoManager = duoManager;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final DuoManager duoManager = this.duoManager;
        holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_DUO_INSTALL);
        duoManager.refresh();
    }
}

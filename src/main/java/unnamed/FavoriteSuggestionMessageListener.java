/*
 * Opens messaging for a suggested contact. Each tap logs FAVORITE_SUGGESTION_SEND_MESSAGE and then
 * starts the intent that MddUtils.newSmsIntent builds from the contact's number, using the context
 * given at construction. The number is read at click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Click Listener that starts an intent to send a sms.
 */
final class FavoriteSuggestionMessageListener implements View.OnClickListener
{
    private final SuggestionViewHolder holder;
    private final Context context;
    
    public FavoriteSuggestionMessageListener(final SuggestionViewHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }
    
    @Override
    public final void onClick(final View view) {
        final SuggestionViewHolder holder = this.holder;
        final Context context = this.context;
        holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_SEND_MESSAGE);
        context.startActivity(MddUtils.newSmsIntent(holder.contact.number));
    }
}

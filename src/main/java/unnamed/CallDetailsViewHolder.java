/*
 * Holds the views of one call log entry row, looked up once by id from the inflated layout. It
 * also keeps the account cache, duoManager and clock that the adapter's bind step reads for each
 * entry. The clock comes from the component located for the view's context. The adapter checks
 * primaryAction and secondaryAction for null before using them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View holder for call log entries. */
final class CallDetailsViewHolder extends RecyclerViewHolder {
	public final PhoneAccountCache phoneAccountCache;
	public final DuoManager duoManager;
	public final Context context;
	public final Clock clock;
	public final ImageView icon;
	public final TextView primaryText;
	public final TextView secondaryText;
	public final TextView durationText;
	public final ImageView lteIcon;
	public final ImageView wifiIcon;
	public final ImageView hdIcon;
	public final TextView primaryAction;
	public final TextView secondaryAction;

	public CallDetailsViewHolder(View itemView, DuoManager duoManager, PhoneAccountCache phoneAccountCache) {
		super(itemView);
		this.phoneAccountCache = phoneAccountCache;
		this.duoManager = duoManager;
		context = itemView.getContext();
		icon = (ImageView) itemView.findViewById(2131427517);
		primaryText = (TextView) itemView.findViewById(2131427577);
		secondaryText = (TextView) itemView.findViewById(2131427575);
		durationText = (TextView) itemView.findViewById(2131427518);
		lteIcon = (ImageView) itemView.findViewById(2131428053);
		wifiIcon = (ImageView) itemView.findViewById(2131428625);
		hdIcon = (ImageView) itemView.findViewById(2131427928);
		primaryAction = (TextView) itemView.findViewById(2131428310);
		secondaryAction = (TextView) itemView.findViewById(2131427564);
		// The cast fails if the located component is not a CallDetailsComponentProvider.
		clock = ((CallDetailsComponentProvider) ComponentLocator.get(context, CallDetailsComponentProvider.class)).getClock();
	}
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.QuickContactBadge;
import android.widget.TextView;

/**
 * A suggested contact's card in the favorites list. Clicking the row selects the card, which
 * expands it to show the video call, message and add-favorite actions; one card is selected at a
 * time.
 */
public final class SuggestionViewHolder extends RecyclerViewHolder implements View.OnClickListener {

  /** Whether the card shows its actions. */
  public static final class CardState {
    public boolean expanded;
  }

  /** How calls to the contact are carried. */
  public static final class CallCapabilities {
    public boolean viaWifi;
  }

  public final Context context;
  public final SpeedDialPeerState selectionState;
  public final ContactEventLogger eventLogger;
  public final CardState state = new CardState();
  public final CallCapabilities callCapabilities = new CallCapabilities();
  public final View card;
  public final View contactRow;
  public final QuickContactBadge photoView;
  public final TextView nameView;
  public final TextView numberView;
  public final ImageView callButton;
  public final View expandedView;
  public SuggestedContact contact;
  public WifiCallingIconsConfig iconsConfig;
  /** Index among the suggestions, and the sizes of both sections, for the call's extras. */
  public int position;
  public int primaryCount;
  public int secondaryCount;

  public SuggestionViewHolder(Context context, View view, SpeedDialPeerState selectionState) {
    super(view);
    this.context = context;
    this.selectionState = selectionState;
    this.eventLogger = ComponentLocator.getAppComponent(context).getEventLogger();
    card = view;
    contactRow = view.findViewById(R.id.suggestion_contact_row);
    photoView = (QuickContactBadge) view.findViewById(R.id.contact_photo);
    nameView = (TextView) view.findViewById(R.id.contact_name);
    numberView = (TextView) view.findViewById(R.id.account_text);
    callButton = (ImageView) view.findViewById(R.id.suggestion_call_button);
    expandedView = view.findViewById(R.id.suggestion_expanded_view);
    view.findViewById(R.id.suggestion_video_call).setOnClickListener(new ImsVideoCallClickListener(this, context));
    view.findViewById(R.id.suggestion_send_message).setOnClickListener(new FavoriteSuggestionMessageListener(this, context));
    view.findViewById(R.id.suggestion_add_favorite).setOnClickListener(new AddFavoriteClickListener(this));
  }

  /** Expands the card when selected and collapses it otherwise. */
  public void setSelected(boolean selected, boolean animate) {
    state.expanded = selected;
    if (selected) {
      new ShowCardRunnable(this).run();
    } else {
      new HideCardRunnable(this).run();
    }
    if (animate) {
      expandedView.setAlpha(selected ? 0.0f : 1.0f);
      expandedView.animate().alpha(selected ? 1.0f : 0.0f).withEndAction(new SetAlphaRunnable(this, 1.0f));
    }
  }

  /** A click on the row selects this card, or unselects it when it was selected. */
  @Override
  public void onClick(View view) {
    boolean select = !state.expanded;
    if (select && selectionState.selectedHolder instanceof SuggestionViewHolder
        && selectionState.selectedHolder != this) {
      ((SuggestionViewHolder) selectionState.selectedHolder).setSelected(false, true);
    }
    selectionState.selectedContact = select ? contact : null;
    selectionState.selectedHolder = select ? this : null;
    setSelected(select, true);
  }

  /** The extras of a call placed from this card: its place in the list and the carrier. */
  public CallExtras createCallExtras(boolean overWifi) {
    MessageBuilder builder = CallExtras.DEFAULT_INSTANCE.newBuilder();
    CallExtras extras = (CallExtras) builder.instance;
    extras.position = position;
    extras.primaryCount = primaryCount;
    extras.secondaryCount = secondaryCount;
    extras.overWifi = overWifi;
    return (CallExtras) builder.build();
  }
}

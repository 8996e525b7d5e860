/*
 * Holds the views of a business match row, looked up by id once in the constructor, plus the state
 * shared by its touch and long-click listeners. BusinessTouchListener writes popupMenuAnchorPoint
 * on each press and fills matches once; BusinessLongClickListener reads both to show the popup and
 * then clears the anchor point.
 */
package unnamed;

import android.view.View;
import android.widget.QuickContactBadge;
import android.widget.Space;
import android.widget.TextView;

import com.android.dialer.searchfragment.enhancedsearch.menu.PrimaryActionButton;

/** ViewHolder for the business matches. */
public final class BusinessMatchViewHolder extends RecyclerViewHolder {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/searchfragment/list/BusinessMatchViewHolder");

  public final View itemView;
  public final QuickContactBadge photo;
  public final TextView name;
  public final TextView subtitle;
  public final Space spacer;
  public final PrimaryActionButton actionButton;

  public final ActionFactoryProvider businessLogger;
  public final MddUtils intentHelper;

  /**
   * Popup menu entries; an empty list tells BusinessTouchListener the entries still need building.
   */
  public ImmutableList matches = ImmutableList.of();
  /**
   * Raw screen coordinates of the last press, or null once the popup has used them.
   */
  public AnchorPoint2 popupMenuAnchorPoint;

  public BusinessMatchViewHolder(View itemView, ActionFactoryProvider businessLogger, MddUtils intentHelper, byte[] bytes1, byte[] bytes2, byte[] bytes3) {
    super(itemView);

    this.itemView = itemView;
    this.photo = (QuickContactBadge) itemView.findViewById(R.id.search_business_list_item_photo);
    this.name = (TextView) itemView.findViewById(R.id.search_business_list_item_name);
    this.subtitle = (TextView) itemView.findViewById(R.id.search_business_list_item_subtitle);
    this.actionButton = (PrimaryActionButton) itemView.findViewById(R.id.search_business_list_item_action_button);
    this.spacer = (Space) itemView.findViewById(R.id.search_business_list_item_spacer);

    this.businessLogger = businessLogger;
    this.intentHelper = intentHelper;
  }
}

/*
 * Shows a section title and an optional action button, passing button taps to the shared callback;
 * FavoritesAdapter sets the title and button visibility on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** ViewHolder representing a header. */
public final class HeaderViewHolder2 extends RecyclerViewHolder implements View.OnClickListener {

  private final SpeedDialPeerHelper callback;
  private final TextView titleText;
  private final Button actionButton;

  public HeaderViewHolder2(View view, SpeedDialPeerHelper callback) {
    super(view);

    this.callback = callback;
    titleText = view.findViewById(R.id.header_title);
    actionButton = view.findViewById(R.id.header_action_button);
    actionButton.setOnClickListener(this);
  }

  public void setTitle(int title) {
    titleText.setText(title);
  }

  public void setActionVisible(boolean visible) {
    // GONE, so a hidden button also takes no space.
    actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClick(View view) {
    callback.onActionClicked();
  }
}

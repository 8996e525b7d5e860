/*
 * Holds a dialpad list row with two buttons: the first listener serves the directions-and-text
 * view and the second the emergency info view, so argument order matters.
 */
package unnamed;

import android.view.View;

final class ClickListenersViewHolder extends RecyclerViewHolder {
  public ClickListenersViewHolder(
      View itemView, View.OnClickListener clickListener1, View.OnClickListener clickListener2) {
    super(itemView);
    Preconditions.checkNotNull(clickListener1);
    Preconditions.checkNotNull(clickListener2);
    itemView.findViewById(R.id.dialpad_list_item_directions_and_text).setOnClickListener(clickListener1);
    itemView.findViewById(R.id.dialpad_list_item_emergency_info).setOnClickListener(clickListener2);
  }
}

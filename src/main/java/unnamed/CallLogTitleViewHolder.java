/*
 * Holds the title text view of a call log section header row, found by id once at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class CallLogTitleViewHolder extends RecyclerViewHolder {
  public final TextView title;

  public CallLogTitleViewHolder(View itemView) {
    super(itemView);
    title = (TextView) itemView.findViewById(R.id.item_call_log_title);
  }
}

package unnamed;

import android.view.View;

/** A header or separator row of a list; it shows fixed content and binds nothing. */
final class HeaderViewHolder extends RecyclerViewHolder {
  public HeaderViewHolder(View view) {
    super(view);
  }
}

package unnamed;

import android.view.View;

/** The contacts list's header row; it shows fixed content and binds nothing. */
final class HeaderViewHolder extends RecyclerViewHolder {
  public HeaderViewHolder(View view) {
    super(view);
  }
}

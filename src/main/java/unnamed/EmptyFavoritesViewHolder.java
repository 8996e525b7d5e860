package unnamed;

import android.view.View;

/** ViewHolder of the row shown when there are no favorites; tapping it runs the favorites header's action. */
public final class EmptyFavoritesViewHolder extends RecyclerViewHolder implements View.OnClickListener {

  private final SpeedDialPeerHelper callback;

  public EmptyFavoritesViewHolder(View view, SpeedDialPeerHelper callback) {
    super(view);
    this.callback = callback;
    view.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    callback.onActionClicked();
  }
}

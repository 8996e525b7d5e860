/*
 * Shows the row's popup menu on a long press, at the point that RowTouchListener recorded for the
 * preceding touch.
 */
package unnamed;

import android.view.View;

final class RowLongClickListener implements View.OnLongClickListener {

  private final DefaultDirectoryContactViewHolder holder;
  private final View view;

  public RowLongClickListener(DefaultDirectoryContactViewHolder holder, View view) {
    this.holder = holder;
    this.view = view;
  }

  @Override
  public boolean onLongClick(View v) {
    if (holder.popupMenuAnchorPoint != null) {
      WifiCallingOptionsPopup.show(
          view, holder.popupMenuAnchorPoint, holder.menuItems, holder.query);
      // Clearing the anchor means the next long press needs a fresh ACTION_DOWN; without one it
      // only logs.
      holder.popupMenuAnchorPoint = null;
    } else {
      LogBuilder logApi = (LogBuilder) DefaultDirectoryContactViewHolder.LOGGER.atInfo();
      logApi.X(
          "com/android/dialer/searchfragment/enhancedsearch/EnhancedCp2DefaultDirectoryContactViewHolder",
          "lambda$setListenersForPopupMenu$3",
          325,
          "EnhancedCp2DefaultDirectoryContactViewHolder.java");
      logApi.q("popupMenuAnchorPoint is null.");
    }

    // Returns true in both branches, so the long press is consumed and no click follows it.
    return true;
  }
}

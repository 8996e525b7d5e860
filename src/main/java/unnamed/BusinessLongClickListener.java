/*
 * Shows the wifi calling options popup for a business match on long press, at the point that
 * BusinessTouchListener recorded on the holder. The anchor point is cleared after use, so each
 * recorded press opens the popup once; with no point recorded, only an info message is logged.
 */
package unnamed;

import android.view.View;

/** Shows a context menu. */
final class BusinessLongClickListener implements View.OnLongClickListener {
  private final View anchor;
  private final BusinessMatchViewHolder holder;
  private final String number;

  public BusinessLongClickListener(
      BusinessMatchViewHolder holder, View anchor, String number) {
    this.holder = holder;
    this.anchor = anchor;
    this.number = number;
  }

  @Override
  public boolean onLongClick(View unused) {
    BusinessMatchViewHolder businessMatchViewHolder = this.holder;
    View view2 = this.anchor;
    String str = this.number;

    AnchorPoint2 anchorPoint2 = businessMatchViewHolder.popupMenuAnchorPoint;
    if (anchorPoint2 != null) {
      WifiCallingOptionsPopup.show(view2, anchorPoint2, businessMatchViewHolder.matches, str);
      businessMatchViewHolder.popupMenuAnchorPoint = null;
    } else {
      LogBuilder log = (LogBuilder) BusinessMatchViewHolder.LOG.atInfo();
       log.X(
           "com/android/dialer/searchfragment/list/BusinessMatchViewHolder",
           "lambda$setListenersForPopupMenu$1",
           138,
           "BusinessMatchViewHolder.java");
       log.q("popupMenuAnchorPoint is null.");
    }
    // Returning true consumes the long click whether or not the popup was shown.
    return true;
  }
}

/*
 * Shows the popup menu at the screen point where the last press began, passing the row's contact
 * actions and lookup key.
 */
package unnamed;

import android.view.View;

final class Cp2DefaultDirectoryLongClickListener implements View.OnLongClickListener {
    private final View anchorView;
    private final Cp2DefaultDirectoryContactViewHolder viewHolder;

    public Cp2DefaultDirectoryLongClickListener(Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder, View view) {
        this.viewHolder = cp2DefaultDirectoryContactViewHolder;
        this.anchorView = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder = this.viewHolder;
        View anchorView = this.anchorView;
        AnchorPoint2 anchorPoint2 = cp2DefaultDirectoryContactViewHolder.popupMenuAnchor;
        // Without a recorded press point only a warning is logged. The anchor is cleared after
        // use, so a later long press cannot reuse a stale point.
        if (anchorPoint2 != null) {
            WifiCallingOptionsPopup.show(anchorView, anchorPoint2, cp2DefaultDirectoryContactViewHolder.contacts, cp2DefaultDirectoryContactViewHolder.lookupKey);
            cp2DefaultDirectoryContactViewHolder.popupMenuAnchor = null;
        } else {
            LogBuilder logBuilder = (LogBuilder) Cp2DefaultDirectoryContactViewHolder.LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/cp2/defaultdirectory/Cp2DefaultDirectoryContactViewHolder", "lambda$setListenersForPopupMenu$3", 263, "Cp2DefaultDirectoryContactViewHolder.java");
            logBuilder.log("popupMenuAnchorPoint is null.");
        }
        // Returns true in both cases, which consumes the long click so the row's regular click
        // handling does not also run.
        return true;
    }
}

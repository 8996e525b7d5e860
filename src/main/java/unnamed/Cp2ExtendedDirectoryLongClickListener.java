/*
 * Shows the extended-directory row's popup menu at the screen point where the last press began,
 * with the row's actions and lookup key.
 */
package unnamed;

import android.view.View;

final class Cp2ExtendedDirectoryLongClickListener implements View.OnLongClickListener {
    private final View anchorView;
    private final Cp2ExtendedDirectoryContactViewHolder viewHolder;

    public Cp2ExtendedDirectoryLongClickListener(Cp2ExtendedDirectoryContactViewHolder cp2ExtendedDirectoryContactViewHolder, View view) {
        this.viewHolder = cp2ExtendedDirectoryContactViewHolder;
        this.anchorView = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        Cp2ExtendedDirectoryContactViewHolder cp2ExtendedDirectoryContactViewHolder = this.viewHolder;
        View anchorView = this.anchorView;
        AnchorPoint2 anchorPoint2 = cp2ExtendedDirectoryContactViewHolder.popupMenuAnchor;
        // With no recorded press point, only a warning is logged. After showing the popup the
        // anchor is cleared, so the next long press needs a fresh press point.
        if (anchorPoint2 != null) {
            WifiCallingOptionsPopup.show(anchorView, anchorPoint2, cp2ExtendedDirectoryContactViewHolder.contacts, cp2ExtendedDirectoryContactViewHolder.lookupKey);
            cp2ExtendedDirectoryContactViewHolder.popupMenuAnchor = null;
        } else {
            LogBuilder logBuilder = (LogBuilder) Cp2ExtendedDirectoryContactViewHolder.LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/cp2/extendeddirectories/Cp2ExtendedDirectoryContactViewHolder", "lambda$setListenersForPopupMenu$3", 293, "Cp2ExtendedDirectoryContactViewHolder.java");
            logBuilder.log("popupMenuAnchorPoint is null.");
        }
        // Always returns true, consuming the long click so the row's regular click does not fire
        // after it.
        return true;
    }
}

/*
 * Handles a tap on a row's contact photo badge in two steps, in this order. First it lets the
 * badge run its own click handling on the tapped view, then it asks the row's presenter to open
 * quick contact.
 */
package unnamed;

import android.view.View;

final class Cp2DefaultDirectoryPhotoClickListener implements View.OnClickListener {
    private final ExpandedSheetPresenter actions;
    private final Cp2DefaultDirectoryContactViewHolder viewHolder;

    public Cp2DefaultDirectoryPhotoClickListener(Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder, ExpandedSheetPresenter expandedSheetPresenter) {
        this.viewHolder = cp2DefaultDirectoryContactViewHolder;
        this.actions = expandedSheetPresenter;
    }

    @Override
    public final void onClick(View view) {
        Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder = this.viewHolder;
        ExpandedSheetPresenter expandedSheetPresenter = this.actions;
        cp2DefaultDirectoryContactViewHolder.photoBadge.onClick(view);
        expandedSheetPresenter.openQuickContact();
    }
}

/*
 * Handles a tap on the extended-directory row's photo badge in two steps, in this order. First the
 * badge runs its own click handling on the tapped view, then the presenter is asked to open quick
 * contact.
 */
package unnamed;

import android.view.View;

final class Cp2ExtendedDirectoryPhotoClickListener implements View.OnClickListener {
    private final ExpandedSheetPresenter actions;
    private final Cp2ExtendedDirectoryContactViewHolder viewHolder;

    public Cp2ExtendedDirectoryPhotoClickListener(Cp2ExtendedDirectoryContactViewHolder cp2ExtendedDirectoryContactViewHolder, ExpandedSheetPresenter expandedSheetPresenter) {
        this.viewHolder = cp2ExtendedDirectoryContactViewHolder;
        this.actions = expandedSheetPresenter;
    }

    @Override
    public final void onClick(View view) {
        Cp2ExtendedDirectoryContactViewHolder cp2ExtendedDirectoryContactViewHolder = this.viewHolder;
        ExpandedSheetPresenter expandedSheetPresenter = this.actions;
        cp2ExtendedDirectoryContactViewHolder.photoBadge.onClick(view);
        expandedSheetPresenter.openQuickContact();
    }
}

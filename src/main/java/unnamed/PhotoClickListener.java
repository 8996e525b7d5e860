/*
 * Handles taps on a row's contact photo: the badge's own click handling runs first, and then the
 * presenter opens quick contact.
 */
package unnamed;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

  private final DefaultDirectoryContactViewHolder viewHolder;
  private final ExpandedSheetPresenter presenter;

  public PhotoClickListener(
      DefaultDirectoryContactViewHolder viewHolder, ExpandedSheetPresenter presenter) {
    this.viewHolder = viewHolder;
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    viewHolder.contactBadge.onClick(v);
    presenter.openQuickContact();
  }
}

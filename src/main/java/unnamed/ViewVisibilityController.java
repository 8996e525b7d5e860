/*
 * Keeps two views shown or hidden together based on the checked flag and applies enabled to the
 * primary view only. A click on the primary view becomes a swap request followed by a button
 * update. The fragment builds it on the swap button and hold view, and PreviewLayoutRunnable sets
 * checked from isCallActive before refreshing.
 */
package unnamed;

import android.view.View;

/** Shows or hides a pair of views together and forwards clicks on the primary view. */
public final class ViewVisibilityController implements View.OnClickListener {

  private final View primaryView;
  private final View secondaryView;
  private final CallActions callController;
  private final VideoPeer controlsController;

  public boolean checked;

  private boolean enabled;

  /**
   * May be null, which isCallActive treats as inactive.
   */
  public SecondaryInfo callState;

  public ViewVisibilityController(
      View primaryView,
      View secondaryView,
      CallActions callController,
      VideoPeer controlsController) {
    Preconditions.checkNotNull(primaryView);
    this.primaryView = primaryView;
    // Registered in the constructor, so clicks are handled from construction onward.
    primaryView.setOnClickListener(this);
    Preconditions.checkNotNull(secondaryView);
    this.secondaryView = secondaryView;
    Preconditions.checkNotNull(callController);
    this.callController = callController;
    Preconditions.checkNotNull(controlsController);
    this.controlsController = controlsController;
  }

  public final void setEnabledAndRefresh(boolean enabled) {
    this.enabled = enabled;
    refresh();
  }

  public final boolean isCallActive() {
    SecondaryInfo callState = this.callState;
    return callState != null && callState.active;
  }

  public final void refresh() {
    primaryView.setEnabled(enabled);
    // Hiding uses INVISIBLE, which keeps layout space, so neighbouring views do not shift.
    primaryView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    secondaryView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public final void onClick(View view) {
    this.callController.onSwapClicked();
    this.controlsController.updateButtons();
  }
}

package unnamed;

import android.view.View;

/** The on-hold banner's switch button: makes the call on hold the active one. */
final class SwitchToSecondaryListener implements View.OnClickListener {
  private final InCallFragment2 fragment;

  public SwitchToSecondaryListener(InCallFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.callButtonPresenter.onSwitchToSecondaryClicked();
  }
}

package unnamed;

import android.view.View;

/**
 * Builds the component of a view inside a fragment: the view's component gets the fragment's
 * component and the view.
 */
public final class ViewComponentBuilder {
  private final PeerComponent fragmentComponent;
  private View view;

  public ViewComponentBuilder(PeerComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  public ViewComponentBuilder view(View view) {
    this.view = view;
    return this;
  }

  public VideoFabSearchBarViewPeer build() {
    if (view == null) {
      throw new IllegalStateException("The view of a view component must be set.");
    }
    return new VideoFabSearchBarViewPeer(fragmentComponent, view);
  }
}

package unnamed;

import android.view.View;

/** Asks for the window insets again once the chat's view is attached, so its padding fits. */
final class RttChatAttachListener implements View.OnAttachStateChangeListener {
  private final View view;

  public RttChatAttachListener(View view) {
    this.view = view;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    view.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}
}

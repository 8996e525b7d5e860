package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The root view of a bubble window, collapsed or expanded. It knows its view holder, and the
 * expanded menu collapses back into the bubble when the back key is released.
 */
public final class BubbleMenuLayout extends FrameLayout {
  /** Set on the collapsed bubble's root. */
  public ImageHolderRef imageHolderRef;
  /** Set on the expanded menu's root. */
  public MenuHolderRef menuHolderRef;

  public BubbleMenuLayout(Context context) {
    super(context);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (menuHolderRef != null
        && event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_UP) {
      menuHolderRef.holder.bubble.collapse(0, true);
      return true;
    }
    return super.dispatchKeyEvent(event);
  }
}

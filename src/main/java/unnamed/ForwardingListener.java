package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the outside forwarding listener (ForwardingListener): a touch on the source view
 * that goes on past a long press opens the view's popup, through b().
 */
public abstract class ForwardingListener implements View.OnTouchListener {
  private final View source;

  public ForwardingListener(View source) {
    this.source = source;
    source.setOnTouchListener(this);
  }

  /** getPopup. */
  public abstract ShowableListMenu a();

  /** onForwardingStarted: opens the popup; true when it shows. */
  protected abstract boolean b();

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE
        && event.getEventTime() - event.getDownTime() > android.view.ViewConfiguration.getLongPressTimeout()) {
      ShowableListMenu popup = a();
      return (popup != null && popup.n()) || b();
    }
    return false;
  }
}

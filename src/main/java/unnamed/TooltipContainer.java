package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The view that a tooltip's popup window shows: it holds the tooltip's content, the popup, the
 * view that the tooltip points at with its bounds on screen, and the listeners of a touch on the
 * tooltip and of a tap on the target.
 */
public final class TooltipContainer extends FrameLayout {
  public View contentView;
  public PopupWindow popupWindow;
  public View targetView;
  public final Rect targetBounds = new Rect();
  public View.OnClickListener touchClickListener;
  public View.OnClickListener targetClickListener;

  public TooltipContainer(Context context) {
    super(context);
  }
}

/*
 * Wraps tooltip content in a TooltipContainer shown through a PopupWindow and keeps the anchor
 * view and x and y offsets it is placed with. toPlacement turns a placement number into a
 * direction-aware value, isShowingState counts states 1 and 2 as showing, isVisible asks the
 * container whether it is shown, and dismiss closes the popup if one exists.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class TooltipController {
    public final View anchor;
    public final TooltipContainer container;
    public final int xOffset;
    public final int yOffset;

    /**
     * Both views are checked before content's context is used. The container records content as
     * its contentView and also adds it as a child, while the popup wraps the container, so showing
     * the popup shows the content.
     */
    public TooltipController(View content, View anchor, int xOffset, int yOffset) {
        Checks.checkNotNull(content);
        Checks.checkNotNull(anchor);
        this.anchor = anchor;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.container = new TooltipContainer(content.getContext());
        TooltipContainer tooltipContainer = this.container;
        tooltipContainer.contentView = content;
        tooltipContainer.popupWindow = new PopupWindow(tooltipContainer);
        this.container.addView(content);
    }

    /**
     * Placement 1 maps to 1 and 2 to 2. Placement 3 maps to 3, or to 4 when
     * ViewCompatUtil.getLayoutDirection(view) returns 1. A placement of 0 throws, and anything
     * above 3 throws IllegalArgumentException.
     */
    public static int toPlacement(int placement, View view) {
        int layoutDirection = ViewCompatUtil.getLayoutDirection(view);
        int index = placement - 1;
        if (placement == 0) {
            throw null;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw new IllegalArgumentException();
                }
                if (layoutDirection != 1) {
                    return 3;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Example: 1 and 2 return true; 0, 3 and every other value return false.
     */
    public static boolean isShowingState(int state) {
        return state == 1 || state == 2;
    }

    public final boolean isVisible() {
        return this.container.isShown();
    }

    /**
     * Does nothing when the container has no popup.
     */
    public final void dismiss() {
        PopupWindow popupWindow = this.container.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

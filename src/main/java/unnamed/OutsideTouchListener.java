/*
 * A touch interceptor that consumes touches falling within a PrideCallPopup's width and height and
 * passes every other touch on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {
    private final PrideCallPopup callPopup;

    public OutsideTouchListener(PrideCallPopup prideCallPopup) {
        this.callPopup = prideCallPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrideCallPopup prideCallPopup = this.callPopup;
        // Coordinates are cut to int and compared with inclusive edges. For example, x equal to
        // the width is still inside, while x of -1 is outside.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Touches inside the popup bounds are consumed.
        return x >= 0 && x <= prideCallPopup.getWidth() && y >= 0 && y <= prideCallPopup.getHeight();
    }
}

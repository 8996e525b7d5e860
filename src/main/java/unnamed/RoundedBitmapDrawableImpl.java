/*
 * Rounded bitmap drawable that places its bitmap by platform gravity rules and gives a
 * rounded-rectangle outline matching its drawn bounds.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class RoundedBitmapDrawableImpl extends BaseRoundedDrawable {
    public RoundedBitmapDrawableImpl(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public final void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
        // The last argument is the layout direction, and 0 is left-to-right, so START and END
        // resolve as LEFT and RIGHT.
        Gravity.apply(gravity, w, h, container, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline) {
        // Refreshes dstRect first so the outline uses the current bounds.
        this.updateDstRect();
        outline.setRoundRect(this.dstRect, this.cornerRadius);
    }
}

/*
 * Layout parameters with a position and a gravity. Each of the four constructors passes its
 * argument to BaseLayoutParams and then sets position to -1 and gravity to 0. Every new instance
 * therefore starts with those two values, even when it is built from existing layout parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpamLayoutParams extends BaseLayoutParams {
    int position;
    int gravity;

    public SpamLayoutParams(int width, int height) {
        super(width, height);
        this.position = -1;
        this.gravity = 0;
    }

    public SpamLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.position = -1;
        this.gravity = 0;
    }

    public SpamLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.position = -1;
        this.gravity = 0;
    }

    public SpamLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.position = -1;
        this.gravity = 0;
    }
}

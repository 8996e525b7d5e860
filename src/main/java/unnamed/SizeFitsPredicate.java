/*
 * Accepts a Size only if both sides are within the bounds, inclusive. With bounds 1920 x 1080, a
 * 1920 x 1080 size passes but 1920 x 1088 fails.
 */
package unnamed;

import android.util.Size;

import java.util.function.Predicate;

public final class SizeFitsPredicate implements Predicate {
    private final int maxHeight;
    private final int maxWidth;

    public SizeFitsPredicate(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final boolean test(Object o) {
        int i = this.maxWidth;
        int i2 = this.maxHeight;
        Size size = (Size) o;
        return size.getWidth() <= i && size.getHeight() <= i2;
    }
}

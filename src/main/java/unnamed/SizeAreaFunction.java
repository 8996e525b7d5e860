/*
 * Gives a Size's pixel area as a long. Widening before multiplying keeps 50000 x 50000 =
 * 2,500,000,000 from overflowing int.
 */
package unnamed;

import android.util.Size;

import java.util.function.ToLongFunction;

public final class SizeAreaFunction implements ToLongFunction {
    public static final ToLongFunction AREA = new SizeAreaFunction();

    private SizeAreaFunction() {
    }

    @Override
    public final long applyAsLong(Object o) {
        Size size = (Size) o;
        return (long) size.getWidth() * size.getHeight();
    }
}

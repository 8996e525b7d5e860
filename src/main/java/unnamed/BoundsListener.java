/*
 * Extends ScrollParent with onBoundsChanged, which receives a view, five ints and an int array.
 */
package unnamed;

import android.view.View;

public interface BoundsListener extends ScrollParent {
    void onBoundsChanged(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}

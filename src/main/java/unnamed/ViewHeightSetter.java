/*
 * Sets the target view's layout height from a float, truncating toward zero so 120.7 becomes 120.
 * It then requests a layout so the new height takes effect.
 */
package unnamed;

import android.view.View;

final class ViewHeightSetter implements FloatConsumer {
    private final View view;

    public ViewHeightSetter(View target) {
        this.view = target;
    }

    @Override
    public final void accept(float p0) {
        View view = this.view;
        view.getLayoutParams().height = (int) p0;
        view.requestLayout();
    }
}

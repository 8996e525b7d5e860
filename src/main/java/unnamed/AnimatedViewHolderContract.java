/*
 * Exposes an animated row's views plus two actions: resetting the primary text and starting the
 * animation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

interface AnimatedViewHolderContract {
    View getItemView();

    TextView getPrimaryText();

    TextView getSecondaryText();

    void resetPrimaryText();

    void startAnimation();
}

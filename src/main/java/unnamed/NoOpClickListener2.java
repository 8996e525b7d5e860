/*
 * Shared click listener that does nothing, bound to disabled action buttons in place of a real
 * listener.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
    static final View.OnClickListener instance = new NoOpClickListener2();

    private NoOpClickListener2() {
    }

    @Override
    public final void onClick(View view) {
    }
}

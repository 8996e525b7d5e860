/*
 * Shared singleton click listener whose onClick does nothing.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}

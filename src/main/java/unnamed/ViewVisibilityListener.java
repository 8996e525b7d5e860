package unnamed;

import android.view.View;

/**
 * ViewVisibilityListener is an interface for a listener to be notified of changes to the Visibility
 * of a View.
 */
public interface ViewVisibilityListener {

    /**
     * Receives the view together with its visibility state.
     */
    void onVisibilityChanged(View view, boolean visible);
}

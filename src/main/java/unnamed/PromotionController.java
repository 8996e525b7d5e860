/*
 * Deprecated contract for a promotion that exposes its UI config and showing state, and handles
 * show, hide, action and dismiss.
 */
package unnamed;

import android.app.Activity;

@Deprecated
public interface PromotionController {
    PromotionUiConfig getUiConfig();

    boolean isShowing();

    void show();

    void hide();

    void onAction();

    void onDismiss();

    void showIn(Activity activity);
}

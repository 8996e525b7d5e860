/*
 * Single-method callback that maps a view and its window insets to a WindowInsetsCompat result.
 */
package unnamed;

import android.view.View;

public interface InsetsApplier {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);
}

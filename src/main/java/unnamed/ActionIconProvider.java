/*
 * Supplies a drawable icon and a release call to whoever shows it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Provides a drawable. */
public interface ActionIconProvider {
    Drawable getIcon();

    void release();
}

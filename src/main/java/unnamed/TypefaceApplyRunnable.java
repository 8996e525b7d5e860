/*
 * Wraps one typeface and one callback so the delivery can be posted as a Runnable; running it
 * calls onTypefaceLoaded with that typeface.
 */
package unnamed;

import android.graphics.Typeface;

final class TypefaceApplyRunnable implements Runnable {
    final FontLoadCallback listener;
    final Typeface typeface;

    public TypefaceApplyRunnable(FontLoadCallback listener, Typeface typeface) {
        super();
        this.listener = listener;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        listener.onTypefaceLoaded(typeface);
    }
}

package unnamed;

import android.view.ViewGroup;

/**
 * Listener that is responsible for updating the heights of the suggestion container.
 */
final class HeightUpdateListener implements FloatConsumer
{
    private final ViewGroup.LayoutParams params;
    
    public HeightUpdateListener(final ViewGroup.LayoutParams params) {
        this.params = params;
    }
    
    @Override
    public final void accept(final float n) {
        // The cast truncates toward zero, for example 120.9 becomes 120.
        this.params.height = (int)n;
    }
}

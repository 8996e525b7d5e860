package unnamed;

import android.view.ViewGroup;

/**
 * Listener that is responsible for updating the margins of the suggestion container.
 */
final class MarginUpdateListener implements FloatConsumer
{
    private final ViewGroup.MarginLayoutParams marginParams;
    
    public MarginUpdateListener(final ViewGroup.MarginLayoutParams marginParams) {
        this.marginParams = marginParams;
    }
    
    @Override
    public final void accept(final float n) {
        final int n2 = (int)n;
        // Only the left and right margins change. For example, 16.7 sets both to 16, and top and
        // bottom are kept.
        this.marginParams.setMargins(n2, this.marginParams.topMargin, n2, this.marginParams.bottomMargin);
    }
}

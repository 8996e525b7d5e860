/*
 * Consumer that, given a SimSelectionContext, listens on the fragment's prideModeCheck for the
 * stored pride info, sending a result to PrideAnimationCallback and a failure to
 * PrideModeErrorHandler2.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

final class PrideModeConsumer implements Consumer {
    private final InCallFragment2 fragment;
    private final Context context;

    public PrideModeConsumer(InCallFragment2 inCallFragment2, Context context) {
        this.fragment = inCallFragment2;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        Context context = this.context;
        SimSelectionContext simSelectionContext = (SimSelectionContext) obj;
        inCallFragment2.prideModeCheck.listen(context, simSelectionContext.preferences.readPrideInfo(), new PrideAnimationCallback(inCallFragment2, context), PrideModeErrorHandler2.INSTANCE);
    }
}

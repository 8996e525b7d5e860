/*
 * Consumer that, on receiving an AtlasLayout, sets the fragment's root view to INVISIBLE (4),
 * hiding it while it keeps its space in the layout.
 */
package unnamed;

import java.util.function.Consumer;

final class HideViewConsumer implements Consumer {
    private final InCallFragment2 fragment;

    public HideViewConsumer(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void accept(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        AtlasLayout atlasLayout = (AtlasLayout) obj;
        inCallFragment2.rootView.setVisibility(4);
    }
}

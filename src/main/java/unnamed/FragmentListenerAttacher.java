/*
 * Consumer that takes a NewInCallUiCore and has it style the fragment's bottom button; the
 * consumed object does the styling.
 */
package unnamed;

import java.util.function.Consumer;

final class FragmentListenerAttacher implements Consumer {
    private final InCallFragment2 fragment;

    public FragmentListenerAttacher(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void accept(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        ((NewInCallUiCore) obj).styleView(inCallFragment2.bottomButton);
    }
}

/*
 * Consumer holding a fixed boolean, which it passes to setLegacyVideoSessionEnabled on each
 * NewInCallUiCore it receives.
 */
package unnamed;

import java.util.function.Consumer;

final class SetBooleanConsumer implements Consumer {
    private final boolean value;

    public SetBooleanConsumer(boolean z) {
        this.value = z;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = this.value;
        NewInCallUiCore newInCallUiCore = (NewInCallUiCore) obj;
        Logger5 logger5 = InCallPresenter.logger;
        newInCallUiCore.setLegacyVideoSessionEnabled(z);
    }
}

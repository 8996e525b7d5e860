/*
 * A shared consumer that sets the revelio call type value of each Transcript it receives to 1.
 */
package unnamed;

import java.util.function.Consumer;

final class ResetConsumer implements Consumer {
    static final Consumer INSTANCE = new ResetConsumer();

    private ResetConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((Transcript) obj).setRevelioCallTypeValue(1);
    }
}

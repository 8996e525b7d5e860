/*
 * Ignores its input and returns Bundle.EMPTY, acknowledging a finished checkFilteredNumbers call
 * with no payload.
 */
package unnamed;

import android.os.Bundle;

final class UnblockAckMapper implements Function {
    static final Function INSTANCE = new UnblockAckMapper();

    private UnblockAckMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return Bundle.EMPTY;
    }
}

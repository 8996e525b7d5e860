/*
 * Ignores its input and returns Bundle.EMPTY, used to acknowledge a finished checkBlockedNumbers
 * call.
 */
package unnamed;

import android.os.Bundle;

final class BlockAckMapper implements Function {
    static final Function INSTANCE = new BlockAckMapper();

    private BlockAckMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return Bundle.EMPTY;
    }
}

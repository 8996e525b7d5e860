package unnamed;

import android.os.Bundle;

final class BlockAckMapper implements Function2 {
    static final Function2 INSTANCE = new BlockAckMapper();

    private BlockAckMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return Bundle.EMPTY;
    }
}

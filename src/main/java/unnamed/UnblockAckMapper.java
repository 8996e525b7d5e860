package unnamed;

import android.os.Bundle;

final class UnblockAckMapper implements Function2 {
    static final Function2 INSTANCE = new UnblockAckMapper();

    private UnblockAckMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return Bundle.EMPTY;
    }
}

package unnamed;

import java.io.File;

final class ReturnNullFunction implements rvx {
    static final rvx INSTANCE = new ReturnNullFunction();

    private ReturnNullFunction() {
    }

    /**
     * Drops the loaded file so the chain completes with null.
     */
    @Override
    public final Object a(Object obj) {
        File file = (File) obj;
        return null;
    }
}

/*
 * Shared function that casts its input to File and returns null; a non-File input throws
 * ClassCastException, and null passes.
 */
package unnamed;

import java.io.File;

final class ReturnNullFunction implements Function {
    static final Function INSTANCE = new ReturnNullFunction();

    private ReturnNullFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        File file = (File) obj;
        return null;
    }
}

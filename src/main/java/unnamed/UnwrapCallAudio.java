/*
 * Unwraps an Optional CallAudio from the previous stage, returning the value when present and
 * throwing IllegalStateException when empty, which fails the chain.
 */
package unnamed;

import java.util.Optional;

final class UnwrapCallAudio implements Function {
    static final Function INSTANCE = new UnwrapCallAudio();

    private UnwrapCallAudio() {
    }

    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            return (CallAudio) optional.get();
        }
        throw new IllegalStateException("can't get call audio");
    }
}

/*
 * Function mapping a provider to its findPack result for one fixed message.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class PrepareFileFunction
        implements Function<Object, Optional> {
    private final AudioMessageKey message;

    public PrepareFileFunction(AudioMessageKey message) {
        this.message = message;
    }


    @Override
    public final Optional apply(Object provider) {
        return ((PackSource) provider).findPack(this.message);
    }
}

/*
 * Unwraps an Optional AudioTee, throwing the IllegalStateException from NoAudioTeeSupplier when
 * the Optional is empty.
 */
package unnamed;

import java.util.Optional;

final class UnwrapAudioSource implements Function {
    static final Function INSTANCE = new UnwrapAudioSource();

    private UnwrapAudioSource() {
    }

    @Override
    public final Object apply(Object obj) {
        Optional<?> optional = (Optional<?>) obj;
        return (AudioTee) optional.orElseThrow(NoAudioTeeSupplier.INSTANCE);
    }
}

/*
 * Shared supplier that UnwrapAudioSource uses when its Optional is empty; each get() builds a new
 * IllegalStateException.
 */
package unnamed;

import java.util.function.Supplier;

final class NoAudioTeeSupplier implements Supplier<IllegalStateException> {
    static final Supplier<IllegalStateException> INSTANCE = new NoAudioTeeSupplier();

    private NoAudioTeeSupplier() {
    }

    @Override // java.util.function.Supplier
    public final IllegalStateException get() {
        return new IllegalStateException("no audio tee");
    }
}

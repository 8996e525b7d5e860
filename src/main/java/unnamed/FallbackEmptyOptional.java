/*
 * A stateless singleton function that ignores which Exception it receives and always answers with
 * an empty Optional.
 */
package unnamed;

import java.util.Optional;

final class FallbackEmptyOptional implements Function {
    static final Function INSTANCE = new FallbackEmptyOptional();

    private FallbackEmptyOptional() {
    }

    @Override
    public final java.lang.Object apply(java.lang.Object error) {
        Exception caught = (Exception) error;
        return Optional.empty();
    }
}

/*
 * A stateless singleton function that casts its argument to Exception and returns an empty
 * Optional whatever the exception is.
 */
package unnamed;

import java.util.Optional;

final class FailureToEmptyOptional implements Function {
    static final Function INSTANCE = new FailureToEmptyOptional();

    private FailureToEmptyOptional() {
    }

    @Override
    public final java.lang.Object apply(java.lang.Object error) {
        Exception caught = (Exception) error;
        return Optional.empty();
    }
}

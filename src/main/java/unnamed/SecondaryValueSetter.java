/*
 * Consumer that stores each accepted string as the builder's photo URI.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

public final class SecondaryValueSetter implements Consumer<String> {
    private final CallInfoOverrideBuilder callInfoBuilder;

    public SecondaryValueSetter(CallInfoOverrideBuilder callInfoBuilder) {
        super();
        this.callInfoBuilder = callInfoBuilder;
    }

    @Override
    public final void accept(String value) {
        // Optional.of rejects null, and a later call overwrites the previous photoUri.
        this.callInfoBuilder.photoUri = Optional.of(value);
    }
}

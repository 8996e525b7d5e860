/*
 * Consumer that stores each accepted string as the builder's name.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

public final class PrimaryValueSetter implements Consumer<String> {
    private final CallInfoOverrideBuilder callInfoBuilder;

    public PrimaryValueSetter(CallInfoOverrideBuilder callInfoBuilder) {
        super();
        this.callInfoBuilder = callInfoBuilder;
    }

    @Override
    public final void accept(String value) {
        // Optional.of throws on null, and each call replaces any earlier name.
        this.callInfoBuilder.name = Optional.of(value);
    }
}

/*
 * Builds, for one lookup input, a DirectoryInfo whose display name is the input's label and
 * description passed through the contributor's TextFormatter. It is a Callable, so it can be
 * submitted to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DirectoryLookupCallable implements Callable {
    private final DirectoryLookupContributor contributor;
    private final ProtoMessage input;

    public DirectoryLookupCallable(DirectoryLookupContributor directoryLookupContributor, ProtoMessage input) {
        this.contributor = directoryLookupContributor;
        this.input = input;
    }

    @Override
    public final Object call() {
        DirectoryLookupContributor directoryLookupContributor = this.contributor;
        ProtoMessage input = this.input;
        MessageBuilder builder = (MessageBuilder) DirectoryInfo.DEFAULT_INSTANCE.newBuilder();
        // The formatter is fetched from formatterSupplier on every call. A null formatted string
        // throws NullPointerException before the builder's message is read.
        String format = ((TextFormatter) directoryLookupContributor.formatterSupplier.get()).format(input.label, input.description);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        DirectoryInfo directoryInfo = (DirectoryInfo) builder.message;
        if (format == null) {
            throw new NullPointerException();
        }
        // The presence bit and the name are set together.
        directoryInfo.bitField0 |= 1;
        directoryInfo.displayName = format;
        return (DirectoryInfo) builder.build();
    }
}

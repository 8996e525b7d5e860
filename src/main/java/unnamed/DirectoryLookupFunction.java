/*
 * Builds the same DirectoryInfo as DirectoryLookupCallable, but as a Function over an input.
 * DirectoryLookupResultCallback uses it to rebuild the value for every key of a result map.
 */
package unnamed;

import java.util.function.Function;

final class DirectoryLookupFunction implements Function {
    private final DirectoryLookupContributor contributor;

    public DirectoryLookupFunction(DirectoryLookupContributor directoryLookupContributor) {
        this.contributor = directoryLookupContributor;
    }

    @Override
    public final Object apply(Object obj) {
        DirectoryLookupContributor directoryLookupContributor = this.contributor;
        ProtoMessage input = (ProtoMessage) obj;
        MessageBuilder builder = (MessageBuilder) DirectoryInfo.DEFAULT_INSTANCE.newBuilder();
        // The label and description go through the supplied formatter. A null formatted string
        // throws NullPointerException, which aborts the whole stream collection in the caller.
        String format = ((TextFormatter) directoryLookupContributor.formatterSupplier.get()).format(input.label, input.description);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        DirectoryInfo directoryInfo = (DirectoryInfo) builder.message;
        if (format == null) {
            throw new NullPointerException();
        }
        directoryInfo.bitField0 |= 1;
        directoryInfo.displayName = format;
        return (DirectoryInfo) builder.build();
    }
}

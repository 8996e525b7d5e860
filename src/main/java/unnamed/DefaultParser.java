/*
 * Parses messages of one type from bytes or from a stream by handing the default instance to
 * Codec, which makes the new message; the two methods differ only in their input.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The parser of a message type, making new messages from its default instance. */
public class DefaultParser implements Parser {
    private final Codec defaultInstance;

    public DefaultParser(Codec defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data, ExtensionRegistryHolder registry) throws ProtoParseException {
        return Codec.parseFrom(defaultInstance, data, registry);
    }

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistryHolder registry) throws ProtoParseException {
        return Codec.parseFrom(defaultInstance, input, registry);
    }
}

package unnamed;

import java.io.InputStream;

/** Parses one message type from its wire format. */
public interface Parser {
    Object parseFrom(byte[] data, ExtensionRegistryHolder registry) throws ProtoParseException;

    Object parseFrom(InputStream input, ExtensionRegistryHolder registry) throws ProtoParseException;
}

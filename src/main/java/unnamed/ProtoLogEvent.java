/*
 * Wraps a message so a logger can turn it into bytes through toByteArray when needed.
 */
package unnamed;

public final class ProtoLogEvent implements MessageProducer {
    private final Codec message;

    public ProtoLogEvent(Codec message) {
        this.message = message;
    }

    @Override
    public final byte[] toBytes() {
            return this.message.toByteArray();
    }
}

/*
 * Message type for a cached verified-call push. It carries the business details, call reason,
 * campaign and agent ids, receive and expiry timestamps, and dispatch state, with bitField0
 * recording which fields were set. The static block registers the shared default instance, and a()
 * answers generic operations such as creating an instance, a builder or the lazily built parser.
 */
package unnamed;

public final class PushNotificationMessage extends Codec implements MessageLiteOrBuilder {
    public static final PushNotificationMessage defaultInstance = new PushNotificationMessage();
    private static volatile Parser parser;
    /**
     * Code that sets a field here also ORs that field's own bit into this value.
     */
    public int bitField0;
    public long dispatchToken;
    public boolean dispatched;
    public Timestamp expiresAt;
    public Timestamp receivedAt;
    public String remoteNumber = "";
    public String businessName = "";
    public String logoUrl = "";
    public String reasonText = "";
    public String campaignId = "";
    public String reasonId = "";
    public String agentId = "";
    public String messageId = "";
    public long sentTimeMicros;

    static {
        Codec.registerDefaultInstance(PushNotificationMessage.class, defaultInstance);
    }

    private PushNotificationMessage() {
    }

    // Generated message operations, selected by the given method index.
    @Override
    protected final Object a(int i, Object obj) {
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new PushNotificationMessage();
            }
            if (index == 4) {
                return new MessageBuilder(defaultInstance);
            }
            if (index == 5) {
                return defaultInstance;
            }
            if (index != 6) {
                return null;
            }
            // Double-checked locking on the volatile parser field creates one shared parser; the
            // second read inside the lock stops two threads from both creating it.
            Parser result = parser;
            if (result == null) {
                synchronized (PushNotificationMessage.class) {
                    result = parser;
                    if (result == null) {
                        result = new DefaultParser(defaultInstance);
                        parser = result;
                    }
                }
            }
            return result;
        }
        Object[] fieldInfo = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
        return Codec.newMessageInfo(defaultInstance, "", fieldInfo);
    }
}

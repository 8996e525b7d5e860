/*
 * A protocol message holding a string, several counters and durations, and a nested message of its
 * own type. The Codec base works with it only through a(int, Object), which hands out the
 * registered default instance, new instances and builders, the message info, and a parser made on
 * the first request.
 */
package unnamed;

/** A protocol message (bitField0_, damping_, errorCount, totalBytes, networkInfo_, uptimeMs, foregroundMs, backgroundMs, cachedMs, wakeups, wakeupsLate, pings, sleeps, frames). */
public final class ProcessNameProto extends Codec implements MessageLiteOrBuilder {
    public static final ProcessNameProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String damping_;
    public int errorCount;
    public long totalBytes;
    /**
     * Typed as this same class, so one message can hold another nested inside it; it is null in a
     * new message.
     */
    public ProcessNameProto networkInfo_;
    public long uptimeMs;
    public long foregroundMs;
    public long backgroundMs;
    public long cachedMs;
    public long wakeups;
    public long wakeupsLate;
    public long pings;
    public long sleeps;
    public long frames;

    static {
        ProcessNameProto instance0 = new ProcessNameProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ProcessNameProto.class, instance0);
    }

    private ProcessNameProto() {
        // The only field given a value at construction, so damping_ is never null in a new
        // message, the default instance included.
        damping_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProcessNameProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again under the class lock, so two threads racing here still create and
                // publish a single DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessNameProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

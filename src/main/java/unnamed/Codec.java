package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of every protocol message. A message class keeps a registered default instance and
 * answers its dispatcher {@link #a(int, Object)}: 1 whether it is initialized, 3 its layout (from
 * {@link #newMessageInfo}), 4 a new instance, 5 a new builder, 6 the default instance, 7 its parser.
 * Messages serialize to and parse from the protobuf wire format through their schema ({@link MessageSchema});
 * they are equal, hashed and printed by field values, and keep the fields they don't know.
 */
public abstract class Codec implements MessageLiteOrBuilder {
    private static final Map<Class<?>, Codec> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, MessageSchema> SCHEMAS = new ConcurrentHashMap<>();

    /** A hash that callers fill in and read back; 0 means not computed. */
    public int memoizedHashCode;

    /** The wire bytes of fields this message's class doesn't know, or null. */
    byte[] unknownFieldData;

    /** The dispatcher of the message class (see the class comment). */
    protected abstract Object a(int method, Object arg);

    /** The dispatcher called without an argument. */
    public final Object dynamicMethod(int method) {
        return a(method, null);
    }

    public static void registerDefaultInstance(Class<?> type, Codec defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The layout of a message class: its schema. */
    public static Object newMessageInfo(Codec defaultInstance, String info, Object[] objects) {
        return new MessageSchema(defaultInstance, info, objects);
    }

    static Codec defaultInstanceOf(Class<?> type) {
        Codec instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + type.getName());
            }
        }
        return instance;
    }

    static Codec newInstanceOf(Class<?> type) {
        return (Codec) defaultInstanceOf(type).a(4, null);
    }

    static MessageSchema schemaOf(Object message) {
        Class<?> type = message.getClass();
        MessageSchema schema = SCHEMAS.get(type);
        if (schema == null) {
            schema = (MessageSchema) ((Codec) message).a(3, null);
            if (schema == null) {
                schema = new MessageSchema((Codec) message, "", null);
            }
            SCHEMAS.put(type, schema);
        }
        return schema;
    }

    /** A modifiable copy of {@code list}, with room to grow. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * Checks that {@code message} is initialized (its dispatcher answers 1 to operation 1), and
     * returns it; a parse ends with this check.
     */
    public static Codec J(Codec message) throws ProtoParseException {
        Object initialized = message.a(1, null);
        if (initialized instanceof Byte && ((Byte) initialized).byteValue() == 0) {
            throw new ProtoParseException("Message was missing required fields.");
        }
        return message;
    }

    /** A new empty modifiable list for a repeated field. */
    public static ProtoList y() {
        return mutableCopy(ProtoArrayList.EMPTY);
    }

    public static IntList mutableCopy(IntList list) {
        return (IntList) mutableCopy((ProtoList) list);
    }

    // ---- parsing ----

    public static <T extends Codec> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
        return parseFrom(defaultInstance, data, ExtensionRegistryHolder.getInstance());
    }

    public static <T extends Codec> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryHolder registry)
            throws ProtoParseException {
        return parseFrom(defaultInstance, CodedInputStream.newInstance(data, 0, data.length));
    }

    public static <T extends Codec> T parseFrom(T defaultInstance, InputStream input) throws ProtoParseException {
        return parseFrom(defaultInstance, input, ExtensionRegistryHolder.getInstance());
    }

    public static <T extends Codec> T parseFrom(T defaultInstance, InputStream input, ExtensionRegistryHolder registry)
            throws ProtoParseException {
        try {
            return parseFrom(defaultInstance, CodedInputStream.newInstance(input));
        } catch (ProtoParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    /** Parses {@code data} with {@code parser}. */
    public static Object parseFrom(Parser parser, byte[] data) throws ProtoParseException {
        return parser.parseFrom(data, ExtensionRegistryHolder.getInstance());
    }

    private static <T extends Codec> T parseFrom(T defaultInstance, CodedInputStream input) throws ProtoParseException {
        T message = (T) defaultInstance.a(4, null);
        schemaOf(message).mergeFrom(message, input);
        message.makeImmutable();
        return message;
    }

    // ---- builders ----

    public MessageBuilder newBuilder() {
        return (MessageBuilder) a(5, null);
    }

    /** {@link #newBuilder()} under the name that some 110 callers use. */
    public final MessageBuilder n() {
        return newBuilder();
    }

    /** A builder holding a copy of {@code message}. */
    public MessageBuilder newBuilderFrom(Codec message) {
        MessageBuilder builder = newBuilder();
        builder.mergeFrom(message);
        return builder;
    }

    /** The default instance of this message's class. */
    public Codec getDefaultInstanceForType() {
        return (Codec) a(6, null);
    }

    /** Makes the lists and maps of this message unmodifiable. */
    void makeImmutable() {
        schemaOf(this).j(this);
    }

    // ---- serializing ----

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        schemaOf(this).writeTo(this, out);
        return out.toByteArray();
    }

    public ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }

    /** Writes the serialized message to {@code out}. */
    public void g(OutputStream out) throws IOException {
        out.write(toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && other.getClass() == getClass() && schemaOf(this).equals(this, other);
    }

    @Override
    public int hashCode() {
        return schemaOf(this).computeHashCode(this);
    }

    @Override
    public String toString() {
        return schemaOf(this).toString(this);
    }
}

package unnamed;

import java.util.List;

/**
 * Builds a message by copy on write. It holds the message being built; {@link #build()} hands that
 * message out and marks the builder built, and the next change first takes a copy
 * ({@link #copyOnWrite()}) so that the built message stays as it was. Writers do
 * {@code if (b.isBuilt) { b.copyOnWrite(); b.isBuilt = false; }} and then set the fields of
 * {@code (M) b.instance}.
 *
 * <p>The callers name the held message {@code instance}, {@code b} or {@code message}, and the
 * built mark {@code isBuilt}, {@code c} or {@code built}, in some 2,000 lines; these are one message
 * and one mark under three names each, kept the same by every method here (a caller that sets
 * one of the message fields is followed on the next call). Likewise {@link #l()} is
 * {@link #copyOnWrite()} under the name that some 350 callers use.
 */
public class MessageBuilder implements Cloneable {
    private final Codec defaultInstance;
    public Codec instance;
    public Codec b;
    public Codec message;
    public boolean isBuilt;
    public boolean c;
    public boolean built;
    private Codec held;

    public MessageBuilder(Codec defaultInstance) {
        this.defaultInstance = defaultInstance;
        hold((Codec) defaultInstance.a(4, null));
    }

    private void hold(Codec message) {
        held = instance = b = this.message = message;
    }

    /** The held message, after a caller may have replaced it under one of its names. */
    private Codec held() {
        Codec current = instance != held ? instance : b != held ? b : message;
        hold(current);
        return current;
    }

    private void mark(boolean value) {
        isBuilt = c = built = value;
    }

    /** Replaces the held message with a modifiable copy of it. */
    public final void copyOnWrite() {
        Codec current = held();
        hold(Codec.schemaOf(current).copy(current));
        mark(false);
    }

    /** {@link #copyOnWrite()} under its other name. */
    public final void l() {
        copyOnWrite();
    }

    private Codec forWrite() {
        if (isBuilt || c || built) {
            copyOnWrite();
        }
        return held();
    }

    /** The message built so far; later changes go to a copy. */
    public Codec build() {
        Codec current = held();
        current.makeImmutable();
        mark(true);
        return current;
    }

    /** Merges the set fields of {@code message} into the message being built. */
    public MessageBuilder mergeFrom(Codec message) {
        Codec target = forWrite();
        if (message != null) {
            byte[] data = message.toByteArray();
            try {
                Codec.schemaOf(target).mergeFrom(target, tnz.newInstance(data, 0, data.length));
            } catch (ProtoParseException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    public MessageBuilder mergeFrom(byte[] data) throws ProtoParseException {
        return mergeFrom(data, ExtensionRegistryHolder.getInstance());
    }

    public MessageBuilder mergeFrom(byte[] data, ExtensionRegistryHolder registry) throws ProtoParseException {
        Codec target = forWrite();
        Codec.schemaOf(target).mergeFrom(target, tnz.newInstance(data, 0, data.length));
        return this;
    }

    @Override
    public MessageBuilder clone() {
        MessageBuilder copy = defaultInstance.newBuilder();
        Codec current = held();
        copy.hold(Codec.schemaOf(current).copy(current));
        return copy;
    }

    /** Appends {@code values} to {@code list}. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element is null.");
            }
            list.add(value);
        }
    }
}

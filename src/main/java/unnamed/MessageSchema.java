/*
 * Builds a reflective schema for one message class and uses it to hash, compare, print, copy,
 * freeze, serialize and parse that class's messages. The constructor collects the declared
 * instance fields in the order getDeclaredFields returns them, so index i becomes wire field i+1.
 * writeTo sends each field through writeField and dynamicBytes, then appends the unknown bytes.
 * mergeFrom with a CodedInputStream reads tags back through readField and readDynamic and keeps
 * unmatched fields as raw bytes. The static PRESENCE_BITS table, filled by presenceBit and shared
 * by all schemas, steers the message-to-message mergeFrom.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of one message class, made from what its dispatcher hands
 * {@link Codec#newMessageInfo}: the layout string, and an object array with one entry per field
 * (its name, left empty) plus the classes of the messages that repeated and one-of fields hold and
 * the enum verifiers. As the names are empty, the fields are numbered 1, 2, … in the order the
 * class declares its instance fields; the wire type follows each field's Java type. Values whose
 * Java type doesn't tell their kind (list elements, one-of values, map keys and values) are written
 * as a length-delimited record that starts with a kind byte; a message's class is then the index of
 * its entry in the object array. Fields the class doesn't know are kept as raw bytes and written
 * back. A presence word ({@code bitField…}) read into a message adds to the one it holds. Where a
 * class's layout is hidden, the bits of its presence word that some fields hold can be named
 * ({@link #presenceBit}); a merge of one message into another honours them.
 */
public final class MessageSchema {
    /**
     * These are the wire types placed in a tag's low three bits: writeTag shifts the field number
     * left by three and ORs one in, so field 2 with WIRE_LENGTH gives tag 18.
     */
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH = 2;
    private static final int WIRE_FIXED32 = 5;

    /**
     * These kind bytes lead each dynamically typed record, and readDynamic switches on the same
     * numbers. Zero and any unlisted byte make the read fail.
     */
    private static final int KIND_INT = 1;
    private static final int KIND_LONG = 2;
    private static final int KIND_BOOLEAN = 3;
    private static final int KIND_FLOAT = 4;
    private static final int KIND_DOUBLE = 5;
    private static final int KIND_STRING = 6;
    private static final int KIND_BYTES = 7;
    private static final int KIND_MESSAGE = 8;
    private static final int KIND_ENUM = 9;

    private final Class<?> type;
    private final Codec defaultInstance;
    /**
     * Index i holds wire field i+1, so adding or removing an instance field renumbers every field
     * after it on the wire.
     */
    private final Field[] fields;
    /**
     * Holds the Class entries of the info array in order. A message of the class at index k is
     * written with index k+1, and index 0 means its class name follows.
     */
    private final List<Class<?>> messageClasses = new ArrayList<>();
    /**
     * Holds the first int field whose name starts with bitField, or null. Only this one word is
     * ORed on read and consulted for presence bits.
     */
    private Field presenceWord;

    /** The presence bits named for fields, by message class and field name. */
    private static final Map<Class<?>, Map<String, Integer>> PRESENCE_BITS = new ConcurrentHashMap<>();

    MessageSchema(Codec defaultInstance, String info, Object[] objects) {
        type = defaultInstance.getClass();
        this.defaultInstance = defaultInstance;
        List<Field> declared = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Transient fields are the Java side of a class, not fields of the message.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || field.getName().equals("memoizedIsInitialized")
                    || field.getName().equals("memoizedInitialized")) {
                continue;
            }
            // Access is granted once here, so get and set can reach private fields; a later access
            // failure becomes IllegalStateException.
            field.setAccessible(true);
            declared.add(field);
            // Only the first matching bitField word counts as the presence word; later ones are
            // plain int fields.
            if (presenceWord == null && field.getType() == int.class
                    && field.getName().startsWith("bitField")) {
                presenceWord = field;
            }
        }
        fields = declared.toArray(new Field[0]);
        // A null array, as MessageDetails passes, leaves messageClasses empty. Entries that are
        // not classes, such as empty names, are skipped, so they never shift message indexes.
        if (objects != null) {
            for (Object entry : objects) {
                if (entry instanceof Class) {
                    messageClasses.add((Class<?>) entry);
                }
            }
        }
    }

    // ---- hash, equality, text ----

    /** The hash of {@code message} by its field values. */
    public int computeHashCode(Object message) {
        // Starts from the class's hash and folds in each field with factor 31, then the unknown
        // bytes. Two messages that differ only in unknown data therefore usually hash apart.
        int hash = type.hashCode();
        for (Field field : fields) {
            hash = hash * 31 + Objects.hashCode(get(field, message));
        }
        return hash * 31 + Arrays.hashCode(((Codec) message).unknownFieldData);
    }

    /**
     * Reads this schema's fields from both arguments, so both must be of this class. A null
     * unknown array and an empty one count as different.
     */
    boolean equals(Object first, Object second) {
        for (Field field : fields) {
            if (!Objects.equals(get(field, first), get(field, second))) {
                return false;
            }
        }
        return Arrays.equals(((Codec) first).unknownFieldData, ((Codec) second).unknownFieldData);
    }

    /**
     * Prints the Java field names and each value's toString, for example Name{a=1, b=x}; unknown
     * bytes are left out.
     */
    String toString(Object message) {
        StringBuilder text = new StringBuilder(type.getSimpleName()).append('{');
        for (int i = 0; i < fields.length; i++) {
            text.append(i == 0 ? "" : ", ").append(fields[i].getName()).append('=')
                    .append(get(fields[i], message));
        }
        return text.append('}').toString();
    }

    // ---- copies and immutability ----

    /** A new modifiable message of this type holding the field values of {@code source}. */
    Codec copy(Codec source) {
        // Calls the dispatcher with 4, which in the shown dispatchers reaches case 3 and returns
        // an instance made by the private constructor.
        Codec copy = (Codec) source.a(4, null);
        for (Field field : fields) {
            Object value = get(field, source);
            // Modifiable lists and maps are copied, so the copy and the source don't grow the same
            // container. Unmodifiable containers and nested messages are assigned as they are, so
            // both sides share them.
            if (value instanceof ProtoList && ((ProtoList) value).isModifiable()) {
                value = ((ProtoList) value).mutableCopyWithCapacity(((ProtoList) value).size());
            } else if (value instanceof FieldMap && ((FieldMap) value).mutable) {
                value = ((FieldMap) value).mutableCopy();
            }
            set(field, copy, value);
        }
        // The unknown array is shared; mergeFrom assigns a new array instead of writing into it,
        // so the source keeps its bytes.
        copy.unknownFieldData = source.unknownFieldData;
        return copy;
    }

    /** Makes the lists and maps of {@code message} and of the messages in it unmodifiable. */
    public void j(Object message) {
        // Goes one level deep: the list itself and its message elements, maps, and single message
        // fields. Messages held as map values are not visited.
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof ProtoList) {
                ((ProtoList) value).makeImmutable();
                for (Object element : (List) value) {
                    if (element instanceof Codec) {
                        ((Codec) element).makeImmutable();
                    }
                }
            } else if (value instanceof FieldMap) {
                ((FieldMap) value).makeImmutable();
            } else if (value instanceof Codec) {
                ((Codec) value).makeImmutable();
            }
        }
    }

    // ---- writing ----

    void writeTo(Codec message, ByteArrayOutputStream out) {
        // Fields go out in number order and unknown bytes come last. A parse followed by a write
        // keeps unknown fields but moves them after the known ones.
        for (int i = 0; i < fields.length; i++) {
            writeField(out, i + 1, fields[i].getType(), get(fields[i], message));
        }
        if (message.unknownFieldData != null) {
            out.write(message.unknownFieldData, 0, message.unknownFieldData.length);
        }
    }

    private void writeField(ByteArrayOutputStream out, int number, Class<?> fieldType, Object value) {
        // A null field is left off the wire, so a read leaves that field as the target already
        // holds it.
        if (value == null) {
            return;
        }
        // A zero scalar is written only when the default instance holds something else. For
        // example, a field that is 5 in the default but holds 0 goes out as a tag and varint 0, so
        // parsing into a fresh instance restores 0.
        if (fieldType == int.class || fieldType == short.class || fieldType == byte.class) {
            // short and byte widen with their sign, so -1 goes out as a ten-byte varint, and
            // readField narrows it back.
            long number64 = ((Number) value).longValue();
            if (number64 != 0 || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_VARINT);
                writeVarint(out, number64);
            }
        } else if (fieldType == long.class) {
            if ((Long) value != 0 || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_VARINT);
                writeVarint(out, (Long) value);
            }
        } else if (fieldType == char.class) {
            if ((Character) value != 0 || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_VARINT);
                writeVarint(out, (Character) value);
            }
        } else if (fieldType == boolean.class) {
            if ((Boolean) value || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_VARINT);
                writeVarint(out, (Boolean) value ? 1 : 0);
            }
        } else if (fieldType == float.class) {
            // Comparing raw bits makes -0.0f (bits 0x80000000) count as nonzero, so it is written,
            // while +0.0f is skipped unless the default differs.
            int bits = Float.floatToRawIntBits((Float) value);
            if (bits != 0 || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_FIXED32);
                writeFixed32(out, bits);
            }
        } else if (fieldType == double.class) {
            long bits = Double.doubleToRawLongBits((Double) value);
            if (bits != 0 || differsFromDefault(number, value)) {
                writeTag(out, number, WIRE_FIXED64);
                writeFixed64(out, bits);
            }
        } else if (fieldType == String.class) {
            if (!((String) value).isEmpty() || differsFromDefault(number, value)) {
                writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
            }
        } else if (fieldType == ByteString.class) {
            if (((ByteString) value).size() > 0 || differsFromDefault(number, value)) {
                writeBytes(out, number, ((ByteString) value).toByteArray());
            }
        } else if (Codec.class.isAssignableFrom(fieldType) && fieldType != Codec.class) {
            writeBytes(out, number, ((Codec) value).toByteArray());
        } else if (value instanceof IntList || value instanceof LongList || value instanceof FloatProtoList) {
            if (!((List) value).isEmpty()) {
                ByteArrayOutputStream packed = new ByteArrayOutputStream();
                for (Object element : (List) value) {
                    if (element instanceof Float) {
                        writeFixed32(packed, Float.floatToRawIntBits((Float) element));
                    } else {
                        writeVarint(packed, ((Number) element).longValue());
                    }
                }
                writeBytes(out, number, packed.toByteArray());
            }
        } else if (value instanceof List) {
            for (Object element : (List) value) {
                writeBytes(out, number, dynamicBytes(element));
            }
        } else if (value instanceof Map) {
            // Each entry becomes a record with the key as field 1 and the value as field 2. A null
            // key or value is left out, and readField then stores null for it.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                ByteArrayOutputStream pair = new ByteArrayOutputStream();
                if (entry.getKey() != null) {
                    writeBytes(pair, 1, dynamicBytes(entry.getKey()));
                }
                if (entry.getValue() != null) {
                    writeBytes(pair, 2, dynamicBytes(entry.getValue()));
                }
                writeBytes(out, number, pair.toByteArray());
            }
        } else {
            // Any other field type, such as a field declared as Object, goes through dynamicBytes,
            // so the reader learns the kind from the first byte.
            writeBytes(out, number, dynamicBytes(value));
        }
    }

    /** A scalar that differs from its class's default is written even at zero, so it parses back. */
    private boolean differsFromDefault(int number, Object value) {
        // Field numbers start at 1, hence the minus one; the boxed value is compared with equals
        // against the default instance's field.
        return !value.equals(get(fields[number - 1], defaultInstance));
    }

    /** A value whose kind its field doesn't tell: a kind byte, then the value. */
    private byte[] dynamicBytes(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(KIND_INT);
            writeVarint(out, ((Number) value).longValue());
        } else if (value instanceof Long) {
            out.write(KIND_LONG);
            writeVarint(out, (Long) value);
        } else if (value instanceof Boolean) {
            out.write(KIND_BOOLEAN);
            writeVarint(out, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float) {
            out.write(KIND_FLOAT);
            writeFixed32(out, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            out.write(KIND_DOUBLE);
            writeFixed64(out, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof String) {
            out.write(KIND_STRING);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof ByteString) {
            out.write(KIND_BYTES);
            byte[] bytes = ((ByteString) value).toByteArray();
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof Codec) {
            out.write(KIND_MESSAGE);
            // indexOf gives -1 for an unlisted class, so the written index is 0 and the class name
            // follows. A class at position 2 writes 3 and no name.
            int index = messageClasses.indexOf(value.getClass());
            writeVarint(out, index + 1);
            if (index < 0) {
                byte[] name = value.getClass().getName().getBytes(StandardCharsets.UTF_8);
                writeVarint(out, name.length);
                out.write(name, 0, name.length);
            }
            // The nested bytes run to the end of the record with no length of their own, so the
            // reader relies on the record boundary.
            byte[] bytes = ((Codec) value).toByteArray();
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof Enum) {
            // An enum carries its class name and its ordinal, so reordering the constants changes
            // what stored ordinals decode to.
            out.write(KIND_ENUM);
            byte[] name = value.getClass().getName().getBytes(StandardCharsets.UTF_8);
            writeVarint(out, name.length);
            out.write(name, 0, name.length);
            writeVarint(out, ((Enum) value).ordinal());
        } else {
            // A type with no branch here, such as a Character held in a list, makes the whole
            // write fail.
            throw new IllegalArgumentException("Not a protocol message value: " + value.getClass());
        }
        return out.toByteArray();
    }

    private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
        writeVarint(out, (number << 3) | wireType);
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeTag(out, number, WIRE_LENGTH);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Writes seven bits per byte, low group first, with the high bit set on every byte but the
        // last; >>> makes negatives stop after ten bytes. For example, 300 goes out as 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed32(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            // write keeps only the low eight bits of each shifted int, so 0x01020304 goes out as
            // 04 03 02 01.
            out.write(value >>> (8 * i));
        }
    }

    private static void writeFixed64(ByteArrayOutputStream out, long value) {
        // The low word goes first, which keeps the whole 64-bit value little-endian.
        writeFixed32(out, (int) value);
        writeFixed32(out, (int) (value >>> 32));
    }

    // ---- reading ----

    /** Names {@code bit} of the presence word of {@code type}'s messages as its field {@code name}'s. */
    static void presenceBit(Class<?> type, String name, int bit) {
        // bit is a mask that mergeFrom ANDs with the presence word, so pass 1 << n, not n. A later
        // call for the same class and name replaces the earlier mask.
        PRESENCE_BITS.computeIfAbsent(type, key -> new ConcurrentHashMap<>()).put(name, bit);
    }

    /**
     * Merges {@code source} into {@code target}, a message of this type, as the bytes of {@code source}
     * would be; but a field whose presence bit is named is copied when {@code source} has the bit, even
     * at its default value, and kept when only {@code target} has it.
     */
    void mergeFrom(Codec target, Codec source) throws ProtoParseException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A source of another class merges by its wire bytes alone, with fields matched by
        // position; presence bits play no part.
        if (source.getClass() != type) {
            Codec.schemaOf(source).writeTo(source, out);
        } else {
            Map<String, Integer> bits = PRESENCE_BITS.getOrDefault(type, Map.of());
            // Without a presence word both masks are zero, so every field takes the plain byte
            // route below.
            int sourceBits = presenceWord == null ? 0 : (Integer) get(presenceWord, source);
            int targetBits = presenceWord == null ? 0 : (Integer) get(presenceWord, target);
            for (int i = 0; i < fields.length; i++) {
                Integer bit = bits.get(fields[i].getName());
                // When the source has the bit, its value is assigned directly, even a zero that
                // writeField would drop. For example, with mask 4, a source word of 4 and a source
                // value of 0, a target value of 7 becomes 0.
                if (bit != null && (sourceBits & bit) != 0) {
                    set(fields[i], target, get(fields[i], source));
                } else if (bit == null || (targetBits & bit) == 0) {
                    writeField(out, i + 1, fields[i].getType(), get(fields[i], source));
                }
            }
            if (source.unknownFieldData != null) {
                out.write(source.unknownFieldData, 0, source.unknownFieldData.length);
            }
        }
        byte[] data = out.toByteArray();
        // Parsing the collected bytes into the target lets scalars overwrite, nested messages
        // merge, lists append and the presence word OR in the source's bits.
        mergeFrom(target, CodedInputStream.newInstance(data, 0, data.length));
    }

    /** Merges what {@code reader} holds into {@code message}. */
    public void f(Object message, CodedInputStreamReader reader, ExtensionRegistryHolder registry) throws ProtoParseException {
        // The registry is not used; only the reader's input is read.
        mergeFrom((Codec) message, reader.input);
    }

    void mergeFrom(Codec message, CodedInputStream input) throws ProtoParseException {
        ByteArrayOutputStream unknown = null;
        while (true) {
            // The position before the tag is kept so that an unknown field can be saved together
            // with its tag.
            int start = input.getPosition();
            int tag = input.readTag();
            // A zero tag ends the loop, and only an exception ends it otherwise.
            if (tag == 0) {
                break;
            }
            int number = tag >>> 3;
            // A number beyond the field count, or a wire type that differs from the one the
            // field's Java type implies, makes the field unknown.
            if (number <= fields.length && (tag & 7) == wireTypeOf(fields[number - 1].getType())) {
                Field field = fields[number - 1];
                Object value = readField(input, field.getType(), get(field, message));
                set(field, message,
                        field == presenceWord ? (Integer) value | (Integer) get(field, message) : value);
                continue;
            }
            input.skipField(tag);
            // The existing unknown bytes are copied in once, at the first new unknown field, so
            // repeated merges add to them. When no unknown field appears, the array is left
            // untouched.
            if (unknown == null) {
                unknown = new ByteArrayOutputStream();
                if (message.unknownFieldData != null) {
                    unknown.write(message.unknownFieldData, 0, message.unknownFieldData.length);
                }
            }
            // Takes the bytes consumed since start, which are the tag and the skipped field.
            byte[] raw = input.bytesFrom(start);
            unknown.write(raw, 0, raw.length);
        }
        if (unknown != null) {
            message.unknownFieldData = unknown.toByteArray();
        }
    }

    /**
     * Must agree with writeField for each type, since reading matches on it. Lists, maps, messages
     * and every other type share the length-delimited type.
     */
    private static int wireTypeOf(Class<?> fieldType) {
        if (fieldType == int.class || fieldType == long.class || fieldType == boolean.class
                || fieldType == short.class || fieldType == byte.class || fieldType == char.class) {
            return WIRE_VARINT;
        }
        if (fieldType == float.class) {
            return WIRE_FIXED32;
        }
        if (fieldType == double.class) {
            return WIRE_FIXED64;
        }
        return WIRE_LENGTH;
    }

    private Object readField(CodedInputStream input, Class<?> fieldType, Object current) throws ProtoParseException {
        if (fieldType == int.class) {
            // The int narrows the 64-bit varint, so the ten-byte form of -1 reads back as -1.
            return (int) input.readRawVarint64();
        } else if (fieldType == long.class) {
            return input.readRawVarint64();
        } else if (fieldType == boolean.class) {
            return input.readRawVarint64() != 0;
        } else if (fieldType == short.class) {
            return (short) input.readRawVarint64();
        } else if (fieldType == byte.class) {
            return (byte) input.readRawVarint64();
        } else if (fieldType == char.class) {
            return (char) input.readRawVarint64();
        } else if (fieldType == float.class) {
            return Float.intBitsToFloat(input.readRawLittleEndian32());
        } else if (fieldType == double.class) {
            return Double.longBitsToDouble(input.readRawLittleEndian64());
        } else if (fieldType == String.class) {
            return input.readString();
        } else if (fieldType == ByteString.class) {
            return ByteString.wrap(input.readByteArray());
        } else if (Codec.class.isAssignableFrom(fieldType) && fieldType != Codec.class) {
            // An existing nested message is copied before merging, so the held instance is not
            // changed in place. When there is none, a new instance of the declared type is made.
            Codec target = current != null ? Codec.schemaOf(current).copy((Codec) current)
                    : Codec.newInstanceOf(fieldType);
            Codec.schemaOf(target).mergeFrom(target, input.readDelimited());
            return target;
        } else if (List.class.isAssignableFrom(fieldType)) {
            ProtoList list = modifiableList(fieldType, current);
            CodedInputStream element = input.readDelimited();
            if (list instanceof IntList || list instanceof LongList || list instanceof FloatProtoList) {
                while (!element.isAtEnd()) {
                    if (list instanceof FloatProtoList) {
                        list.add(Float.intBitsToFloat(element.readRawLittleEndian32()));
                    } else if (list instanceof LongList) {
                        list.add(element.readRawVarint64());
                    } else {
                        list.add((int) element.readRawVarint64());
                    }
                }
            } else {
                list.add(readDynamic(element));
            }
            return list;
        } else if (Map.class.isAssignableFrom(fieldType)) {
            Map map;
            // An unmodifiable FieldMap is replaced by a modifiable copy, while a map of another
            // class is written into as it is.
            if (current instanceof FieldMap) {
                map = ((FieldMap) current).mutable ? (FieldMap) current : ((FieldMap) current).mutableCopy();
            } else {
                map = current == null ? new FieldMap() : (Map) current;
            }
            CodedInputStream pair = input.readDelimited();
            Object key = null;
            Object value = null;
            // Unknown tags inside an entry are skipped. A repeated key or value tag keeps the last
            // value, and a missing one leaves null.
            for (int tag = pair.readTag(); tag != 0; tag = pair.readTag()) {
                if (tag == (1 << 3 | WIRE_LENGTH)) {
                    key = readDynamic(pair.readDelimited());
                } else if (tag == (2 << 3 | WIRE_LENGTH)) {
                    value = readDynamic(pair.readDelimited());
                } else {
                    pair.skipField(tag);
                }
            }
            // A key already in the map gets its value replaced.
            map.put(key, value);
            return map;
        }
        // Any other declared type reads one kind-tagged value from the record.
        return readDynamic(input.readDelimited());
    }

    private static ProtoList modifiableList(Class<?> fieldType, Object current) {
        if (current instanceof ProtoList) {
            ProtoList list = (ProtoList) current;
            // An unmodifiable list is copied with room for one more element before anything is
            // added.
            return list.isModifiable() ? list : list.mutableCopyWithCapacity(list.size() + 1);
        }
        ProtoList list;
        // The new list's class follows the declared field type; for example, a field declared as
        // LongList starts a LongArrayList.
        if (IntList.class.isAssignableFrom(fieldType)) {
            list = new IntArrayList();
        } else if (LongList.class.isAssignableFrom(fieldType)) {
            list = new LongArrayList();
        } else if (FloatProtoList.class.isAssignableFrom(fieldType)) {
            list = new FloatArrayList();
        } else {
            list = new ProtoArrayList();
        }
        if (current != null) {
            list.addAll((List) current);
        }
        return list;
    }

    private Object readDynamic(CodedInputStream input) throws ProtoParseException {
        // The first byte picks the kind and must match the constants that dynamicBytes writes.
        int kind = input.readRawByte();
        switch (kind) {
            case KIND_INT:
                return (int) input.readRawVarint64();
            case KIND_LONG:
                return input.readRawVarint64();
            case KIND_BOOLEAN:
                return input.readRawVarint64() != 0;
            case KIND_FLOAT:
                return Float.intBitsToFloat(input.readRawLittleEndian32());
            case KIND_DOUBLE:
                return Double.longBitsToDouble(input.readRawLittleEndian64());
            case KIND_STRING:
                return new String(rest(input), StandardCharsets.UTF_8);
            case KIND_BYTES:
                return ByteString.wrap(rest(input));
            case KIND_MESSAGE: {
                // Index 0 means a class name follows, and 1 to n picks from messageClasses; any
                // other number is rejected.
                int index = input.readRawVarint32();
                Class<?> messageClass;
                if (index > 0 && index <= messageClasses.size()) {
                    messageClass = messageClasses.get(index - 1);
                } else if (index == 0) {
                    messageClass = classNamed(input.readString());
                } else {
                    throw new ProtoParseException("Protocol message names an unknown message class.");
                }
                // A named class could be any class the loader finds, so it is checked to be a
                // message before an instance is made.
                if (!Codec.class.isAssignableFrom(messageClass)) {
                    throw new ProtoParseException("Protocol message names a class that is not a message.");
                }
                Codec message = Codec.newInstanceOf(messageClass);
                // The nested message runs to the end of this record, matching the bytes that
                // dynamicBytes writes without a length.
                Codec.schemaOf(message).mergeFrom(message, input);
                return message;
            }
            case KIND_ENUM: {
                Class<?> enumClass = classNamed(input.readString());
                Object[] constants = enumClass.getEnumConstants();
                int ordinal = input.readRawVarint32();
                // A class that is not an enum gives null constants, and an ordinal outside 0 to
                // length-1 fails the read.
                if (constants == null || ordinal < 0 || ordinal >= constants.length) {
                    throw new ProtoParseException("Protocol message holds an unknown enum value.");
                }
                return constants[ordinal];
            }
            default:
                throw new ProtoParseException("Protocol message holds a value of unknown kind.");
        }
    }

    private static byte[] rest(CodedInputStream input) throws ProtoParseException {
        // Strings and bytes in a dynamic record have no length of their own, so everything left in
        // the record is consumed and returned.
        int start = input.getPosition();
        while (!input.isAtEnd()) {
            input.readRawByte();
        }
        return input.bytesFrom(start);
    }

    private Class<?> classNamed(String name) throws ProtoParseException {
        try {
            // Passing false looks the class up without initializing it, using the loader of the
            // schema's message class.
            return Class.forName(name, false, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ProtoParseException("Protocol message names an unknown class: " + name);
        }
    }

    /**
     * Reflection failures become unchecked exceptions; accessibility was set in the constructor.
     */
    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            // Field.set unboxes primitives and throws IllegalArgumentException for a value of the
            // wrong type.
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

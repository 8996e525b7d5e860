package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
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
 * {@link #copyOnWrite()} under the name that some 350 callers use. One caller names the mark
 * {@code copyOnWrite} and the copy {@link #makeCopy()}.
 */
public class MessageBuilder implements Cloneable {
    private final Codec defaultInstance;
    public Codec instance;
    public Codec b;
    public Codec message;
    public boolean isBuilt;
    public boolean c;
    public boolean built;
    public boolean copyOnWrite;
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
        isBuilt = c = built = copyOnWrite = value;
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

    /** {@link #copyOnWrite()} under its third name. */
    public final void makeCopy() {
        copyOnWrite();
    }

    private Codec forWrite() {
        if (isBuilt || c || built || copyOnWrite) {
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
            try {
                Codec.schemaOf(target).mergeFrom(target, message);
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
        Codec.schemaOf(target).mergeFrom(target, CodedInputStream.newInstance(data, 0, data.length));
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

    // ---- setters of single message types ----
    // Callers hold every builder as a MessageBuilder, so the setters they call on the builders
    // of particular messages are here. Each copies a built message first, then changes the named
    // field of the held message, which must be of the type named. The field is reached by its
    // name, so the runtime names no message class.

    /** The held message, copied first if it was built. */
    private Codec writable() {
        return forWrite();
    }

    /** A modifiable version of {@code list}. */
    private static ProtoList modifiable(ProtoList list) {
        return list.isModifiable() ? list : Codec.mutableCopy(list);
    }

    /** A modifiable list holding {@code values}. */
    private static ProtoList listOf(List values) {
        ProtoList list = Codec.mutableCopy(ProtoArrayList.EMPTY);
        addAll(values, list);
        return list;
    }

    /** The field {@code name} of the held message's class. */
    private static Field field(Codec message, String name) {
        try {
            Field field = message.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(message.getClass().getName() + " has no field " + name, e);
        }
    }

    /** Sets the field {@code name} of the held message to {@code value}. */
    private MessageBuilder set(String name, Object value) {
        Codec message = writable();
        try {
            field(message, name).set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The value of the field {@code name} of the held message, copied first if it was built. */
    private Object get(String name) {
        Codec message = writable();
        try {
            return field(message, name).get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends {@code value} to the repeated field {@code name} of the held message. */
    private MessageBuilder append(String name, Object value) {
        ProtoList list = modifiable((ProtoList) get(name));
        list.add(value);
        return set(name, list);
    }

    /** Calls the held message's setter {@code name} with {@code value}. */
    private MessageBuilder call(String name, Class<?> type, Object value) {
        Codec message = writable();
        try {
            message.getClass().getMethod(name, type).invoke(message, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** RealtimeRowList: appends {@code row} to the rows. */
    public MessageBuilder addRows(Codec row) {
        row.getClass();
        return append("rows", row);
    }

    /** SodaOptionsList: appends {@code options} to the configs. */
    public MessageBuilder E(Codec options) {
        options.getClass();
        return append("configs", options);
    }

    /** CallLogEntryList: appends {@code entry} to the entries. */
    public MessageBuilder z(Codec entry) {
        entry.getClass();
        return append("entries", entry);
    }

    /** VoicemailStatusBatch: appends {@code status} to the voicemail statuses. */
    public MessageBuilder I(Codec status) {
        status.getClass();
        return append("voicemailStatuses", status);
    }

    /** RttTranscript: appends every one of {@code values} to the entries. */
    public MessageBuilder addAllMessages(List values) {
        ProtoList list = modifiable((ProtoList) get("entries"));
        addAll(values, list);
        return set("entries", list);
    }

    /** SettingsMessage: puts every entry of {@code values} into the value map. */
    public MessageBuilder x(java.util.Map values) {
        FieldMap map = (FieldMap) get("value");
        if (!map.mutable) {
            map = map.mutableCopy();
        }
        map.putAll(values);
        return set("value", map);
    }

    /** ChatPayload: puts the context message {@code context} under {@code name}. */
    public MessageBuilder P(String name, tne context) {
        name.getClass();
        context.getClass();
        FieldMap contexts = (FieldMap) get("contexts");
        if (!contexts.mutable) {
            contexts = contexts.mutableCopy();
        }
        contexts.put(name, context);
        return set("contexts", contexts);
    }

    /** NetworkTypeList: appends the number of {@code type} to the network types. */
    public MessageBuilder y(CodedEnum type) {
        return append("networkTypes", type.getNumber());
    }

    /** DataSourceIdList: appends {@code id} to the ids. */
    public MessageBuilder addIds(long id) {
        return append("ids", id);
    }

    /** DataSourceIdList: appends {@code value} to the values. */
    public MessageBuilder addValues(String value) {
        value.getClass();
        return append("values", value);
    }

    /** DataSourceIdList: appends {@code flag} to the flags, index-aligned with the ids. */
    public MessageBuilder addFlags(long flag) {
        return append("flags", flag);
    }

    /** SurveyResultData: appends the number of {@code question} to the questions. */
    public MessageBuilder addFeature(CodedEnum question) {
        return append("questions", question.getNumber());
    }

    /** BusinessInfoProto: appends the number of {@code feature} to the features. */
    public MessageBuilder addFeatures(CodedEnum feature) {
        return append("features", feature.getNumber());
    }

    /** CallVerifierSettings: sets the verification mode; a later call replaces an earlier one. */
    public MessageBuilder setVerificationMode(CodedEnum mode) {
        ProtoList trace = Codec.mutableCopy(ProtoArrayList.EMPTY);
        trace.add(mode.getNumber());
        return set("trace", trace);
    }

    /** CallerIdRouting: sets its caller-id flags to the message {@code flags} builds. */
    public MessageBuilder setCallerIdFlags(MessageBuilder flags) {
        ProtoList target = Codec.mutableCopy(ProtoArrayList.EMPTY);
        target.add(flags.build());
        return set("target_", target);
    }

    /** ProcessStats: sets the activities list. */
    public MessageBuilder setActivities(List values) {
        return set("activities", listOf(values));
    }

    /** ProcessStats: sets the services list. */
    public MessageBuilder setServices(List values) {
        return set("services", listOf(values));
    }

    /** ProcessStats: sets the providers list. */
    public MessageBuilder setProviders(List values) {
        return set("providers", listOf(values));
    }

    /** ProcessStats: sets the receivers list. */
    public MessageBuilder setReceivers(List values) {
        return set("receivers", listOf(values));
    }

    /** ProcessStats: sets the broadcasts list. */
    public MessageBuilder setBroadcasts(List values) {
        return set("broadcasts", listOf(values));
    }

    /** ProcessStats: sets the jobs list. */
    public MessageBuilder setJobs(List values) {
        return set("jobs", listOf(values));
    }

    /** ProcessStats: sets the alarms list. */
    public MessageBuilder setAlarms(List values) {
        return set("alarms", listOf(values));
    }

    /** ProcessStats: sets the sockets list. */
    public MessageBuilder setSockets(List values) {
        return set("sockets", listOf(values));
    }

    /** ProcessStats: sets the enum counters list. */
    public MessageBuilder setEnumCounters(List values) {
        return set("enumCounters", listOf(values));
    }

    /** ProcessStats: sets the string counters list. */
    public MessageBuilder setStringCounters(List values) {
        return set("stringCounters", listOf(values));
    }

    /** ProcessStats: sets the fork count. */
    public MessageBuilder setForks(long value) {
        return call("setForks", long.class, value);
    }

    /** ProcessStats: sets the session timer. */
    public MessageBuilder setSessionStats(Codec value) {
        return call("setSessionStats", value.getClass(), value);
    }

    /** ProcessStats: sets the start count. */
    public MessageBuilder setStarts(long value) {
        return call("setStarts", long.class, value);
    }

    /** ProcessStats: sets the stop count. */
    public MessageBuilder setStops(long value) {
        return call("setStops", long.class, value);
    }

    /** ProcessStats: sets the last-seen value. */
    public MessageBuilder setLastSeen(long value) {
        return call("setLastSeen", long.class, value);
    }
}

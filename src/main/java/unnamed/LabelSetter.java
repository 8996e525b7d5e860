/*
 * Consumer that writes a label string into the transcription field of the CallLogEntry2 held by a
 * builder, and sets presence bit 0x20. SingleNumberLookup hands it to an Optional's ifPresent, so
 * it runs only when a label exists.
 */
package unnamed;

import java.util.function.Consumer;

final class LabelSetter implements Consumer {
    private final MessageBuilder builder;

    public LabelSetter(MessageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        MessageBuilder builder = this.builder;
        CharSequence sequence = (CharSequence) value;
        int zero = SingleNumberLookup.ZERO;
        String s = sequence.toString();
        // A builder that was already built must copyOnWrite before being changed; clearing isBuilt
        // lets later setters on the same builder skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallLogEntry2 entry = (CallLogEntry2) builder.instance;
        CallLogEntry2 defaultInstance = CallLogEntry2.DEFAULT_INSTANCE;
        // getClass() acts as a null check: a null label throws NullPointerException before any
        // field changes.
        s.getClass();
        entry.bitField0 |= 0x20;
        entry.transcription = s;
    }
}

/*
 * Consumer bound to one ContactInfo builder. It writes the received string into normalizedNumber
 * and sets bit 4 of version, copying a built message first.
 */
package unnamed;

import java.util.function.Consumer;

final class DisplayNameSetter implements Consumer {
    private final MessageBuilder builder;

    public DisplayNameSetter(MessageBuilder messageBuilder) {
        this.builder = messageBuilder;
    }

    @Override
    public final void accept(Object obj) {
        MessageBuilder builder = this.builder;
        String str = (String) obj;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ContactInfo contactInfo = (ContactInfo) builder.message;
        ContactInfo contactInfo2 = ContactInfo.DEFAULT_INSTANCE;
        // A null string throws NullPointerException here, before the field is written.
        str.getClass();
        contactInfo.version |= 4;
        contactInfo.normalizedNumber = str;
    }
}

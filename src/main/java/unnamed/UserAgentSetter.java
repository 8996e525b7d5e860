/*
 * Consumer that stores a String in the userAgent field of the builder's ClientSettings and sets
 * flag 0x40.
 */
package unnamed;

import java.util.function.Consumer;

final class UserAgentSetter implements Consumer {
    private final MessageBuilder builder;

    public UserAgentSetter(MessageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object o) {
        MessageBuilder builder = this.builder;
        String value = (String) o;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings = (ClientSettings) builder.b;
        ClientSettings defaultInstance = ClientSettings.DEFAULT_INSTANCE;
        // A null value throws NullPointerException here, so the flag is only ever set together
        // with a non-null user agent.
        value.getClass();
        clientSettings.flags = 0x40 | clientSettings.flags;
        clientSettings.userAgent = value;
    }
}

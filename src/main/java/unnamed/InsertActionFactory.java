/*
 * Quick-action option made by ActionFactoryProvider.createFactory. describe gives a descriptor
 * with a fixed icon and label. action builds a ShortcutAction from the provider's context holder
 * and the payload.
 */
package unnamed;

import java.util.Optional;

final class InsertActionFactory implements QuickActionOption {
    final ActionFactoryProvider provider;
    final ShortcutPayload messageProto;

    public InsertActionFactory(ActionFactoryProvider provider, ShortcutPayload messageProto) {
        this.provider = provider;
        this.messageProto = messageProto;
    }

    @Override
    public final ShortcutDescriptor describe() {
        MessageBuilder builder = ShortcutDescriptor.DEFAULT_INSTANCE.newBuilder();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        ShortcutDescriptor descriptor = (ShortcutDescriptor) builder.instance;
        // Bits 1 and 2 record that iconRes and labelRes have been set.
        descriptor.bitField |= 1;
        descriptor.iconRes = 2131231093;
        descriptor.bitField |= 2;
        descriptor.labelRes = 2132017241;
        return (ShortcutDescriptor) builder.build();
    }

    @Override
    public final Optional action() {
        // The context comes from the provider, so every factory that the provider created shares
        // one ContextHolder.
        ContextHolder contextHolder = provider.context;
        ShortcutPayload shortcutPayload = messageProto;
        return Optional.of(new ShortcutAction(contextHolder, shortcutPayload));
    }
}

/*
 * Holds one ContextHolder and wraps each ShortcutPayload in a new InsertActionFactory that reads
 * that shared context.
 */
package unnamed;

public final class ActionFactoryProvider {
    public final ContextHolder context;

    public ActionFactoryProvider(ContextHolder contextProvider) {
        context = contextProvider;
    }

    public final QuickActionOption createFactory(ShortcutPayload messageProto) {
        return new InsertActionFactory(this, messageProto);
    }
}

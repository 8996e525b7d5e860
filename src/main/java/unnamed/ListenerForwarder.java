/*
 * Function that passes a merged ImmutableList result to the CursorListener held by its
 * ListenerHolder, dropping the result when none is held; it always returns null.
 */
package unnamed;

final class ListenerForwarder implements Function {
    private final ListenerHolder owner;

    public ListenerForwarder(ListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object result) {
        ListenerHolder owner = this.owner;
        ImmutableList mergedResults = (ImmutableList) result;
        CursorListener cursorListener = (CursorListener) owner.listener.get();
        if (cursorListener != null) {
            cursorListener.onResult(mergedResults);
            return null;
        }
        return null;
    }
}

/*
 * Runnable that stores the captured position as the owner's expandedPosition; CollapseEndAction
 * later sets that field back to null.
 */
package unnamed;

final class SetExpandedPositionAction implements Runnable {
    private final RowExpander owner;
    private final int position;

    public SetExpandedPositionAction(RowExpander owner, int pos) {
        this.owner = owner;
        position = pos;
    }

    @Override
    public final void run() {
        RowExpander owner = this.owner;
        owner.expandedPosition = this.position;
    }
}

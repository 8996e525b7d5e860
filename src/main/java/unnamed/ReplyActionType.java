/*
 * Shared single Inhibitor instance whose code is always 3.
 */
package unnamed;

final class ReplyActionType implements Inhibitor {
    static final Inhibitor REPLY_ACTION_TYPE = new ReplyActionType();

    private ReplyActionType() {}

    @Override
    public final int getCode() {
        return 3;
    }
}

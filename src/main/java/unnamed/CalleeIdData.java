/*
 * Immutable row pairing a call creation time with its parsed callee ID message, as read and
 * written by CalleeIdDao_Impl.
 */
package unnamed;

public final class CalleeIdData {
    public final long callCreationTimeMillis;
    public final CalleeIdMessage calleeIdInfo;

    public CalleeIdData(long callCreationTimeMillis, CalleeIdMessage calleeIdInfo) {
        this.callCreationTimeMillis = callCreationTimeMillis;
        this.calleeIdInfo = calleeIdInfo;
    }
}

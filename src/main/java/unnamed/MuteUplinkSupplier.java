/*
 * When called, mutes through the manager's setDownlinkMuteState(true) and returns that future
 * unchanged.
 */
package unnamed;

final class MuteUplinkSupplier implements AsyncCallable {
    private final IncomingCallFlowManager manager;

    public MuteUplinkSupplier(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture call() {
        return this.manager.setDownlinkMuteState(true);
    }
}

package unnamed;

final class MuteUplinkSupplier implements sqb {
    private final IncomingCallFlowManager manager;

    public MuteUplinkSupplier(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final sss a() {
        // Requests a downlink mute through the manager's setDownlinkMuteState.
        return this.manager.setDownlinkMuteState(true);
    }
}

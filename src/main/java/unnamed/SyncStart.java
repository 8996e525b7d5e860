package unnamed;

final class SyncStart implements sqc {
    private final AudioFileSuperpackProvider manager;
    private final scu keys;

    public SyncStart(AudioFileSuperpackProvider manager, scu keys) {
        this.manager = manager;
        this.keys = keys;
    }

    @Override
    public final sss a(Object arg) {
        AudioFileSuperpackProvider manager = this.manager;
        scu keys = this.keys;

        Void unused = (Void) arg;
        SuperpacksWrapper wrapper = manager.config;
        String packName = manager.packName;
        ExtrasBuilder builder = Extras.builder();
        // The requested message keys travel to downloadPack under "messagekeys".
        builder.put("messagekeys", keys);
        // SyncCompleted runs on the provider's executor after the download finishes.
        return sps.g(ssm.q(wrapper.downloadPack(packName, builder.build(), manager.executor)), new SyncCompleted(manager), manager.executor);
    }
}

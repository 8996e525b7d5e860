/*
 * Starts a superpack download for the current pack name, passing the requested message keys as the
 * messagekeys extra, then chains SyncCompleted on the provider's executor. It reads packName and
 * executor from the provider, so SuperpackInitTask must have set them first.
 */
package unnamed;

final class SyncStart implements AsyncFunction {
    private final AudioFileSuperpackProvider manager;
    private final ImmutableSet keys;

    public SyncStart(AudioFileSuperpackProvider manager, ImmutableSet keys) {
        this.manager = manager;
        this.keys = keys;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        AudioFileSuperpackProvider manager = this.manager;
        ImmutableSet keys = this.keys;

        Void unused = (Void) arg;
        SuperpacksWrapper wrapper = manager.config;
        String packName = manager.packName;
        ExtrasBuilder builder = Extras.builder();
        builder.put("messagekeys", keys);
        return FutureChains.transform(ChainedFuture.from(wrapper.downloadPack(packName, builder.build(), manager.executor)), new SyncCompleted(manager), manager.executor);
    }
}

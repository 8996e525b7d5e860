/*
 * Holds the services that speed-dial code reads; FavoriteDragCallback uses contactRepository as
 * the executor for pinned-position updates. The constructor sets each field once and checks none
 * for null.
 */
package unnamed;

public final class SpeedDialDependencies {
    public final SpeedDialUiItemMutator loaderProvider;
    public final ListeningExecutorService contactRepository;
    public final GatedFeature avatarLoader;
    public final BindingProvider eventLogger;

    public SpeedDialDependencies(SpeedDialUiItemMutator loaderProvider2, ListeningExecutorService listeningExecutor2, GatedFeature gatedFeature, BindingProvider provider2) {
        this.loaderProvider = loaderProvider2;
        this.contactRepository = listeningExecutor2;
        this.avatarLoader = gatedFeature;
        this.eventLogger = provider2;
    }
}

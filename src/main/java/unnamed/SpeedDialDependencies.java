package unnamed;

/**
 * Holds the four collaborators passed in at construction; none can be reassigned afterwards.
 */
public final class SpeedDialDependencies {
    public final LoggerHolder loaderProvider;
    public final ListeningExecutor2 contactRepository;
    public final GatedFeature avatarLoader;
    public final Provider2 eventLogger;

    public SpeedDialDependencies(LoggerHolder loaderProvider2, ListeningExecutor2 listeningExecutor2, GatedFeature gatedFeature, Provider2 provider2) {
        this.loaderProvider = loaderProvider2;
        this.contactRepository = listeningExecutor2;
        this.avatarLoader = gatedFeature;
        this.eventLogger = provider2;
    }
}

/*
 * Builds RecordingAudioSource instances from injected providers. The constructor rejects any null
 * provider. create resolves the executor, scheduler and clock providers on each call and
 * null-checks every resolved value. The main-thread provider's value is only null-checked and
 * never passed on. The enabled provider is handed over unresolved, so the source reads the flag
 * only when a timeout check fires.
 */
package unnamed;

public final class RecordingAudioSourceFactory {
  private final BindingProvider mainThreadProvider;
  private final BindingProvider executorProvider;
  private final BindingProvider schedulerProvider;
  private final BindingProvider enabledProvider;
  private final BindingProvider clockProvider;


    public RecordingAudioSourceFactory(BindingProvider mainThreadProvider, BindingProvider executorProvider, BindingProvider schedulerProvider, BindingProvider enabledProvider, BindingProvider clockProvider) {
        checkNotNull(mainThreadProvider, 1);
        this.mainThreadProvider = mainThreadProvider;
        checkNotNull(executorProvider, 2);
        this.executorProvider = executorProvider;
        checkNotNull(schedulerProvider, 3);
        this.schedulerProvider = schedulerProvider;
        checkNotNull(enabledProvider, 4);
        this.enabledProvider = enabledProvider;
        checkNotNull(clockProvider, 5);
        this.clockProvider = clockProvider;
    }

    /**
     * The index in the message names the failing argument: 1 to 5 for the constructor, and
     * create's own numbering for create.
     */
    private static void checkNotNull(Object reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
    }

    public final RecordingAudioSource create(AudioRecorderFactory recorderFactory) {
        // Loads RecordingAudioSource before the argument checks.
        Object logger = RecordingAudioSource.logger;
        checkNotNull(recorderFactory, 1);
        checkNotNull((EntryPoints) mainThreadProvider.a(), 2);
        ListeningScheduledExecutorService readExecutor = (ListeningScheduledExecutorService) executorProvider.a();
        checkNotNull(readExecutor, 3);
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.a();
        checkNotNull(scheduler, 4);
        BindingProvider enabledSupplier = enabledProvider;
        Clock clock = (Clock) clockProvider.a();
        // Index 6 follows 4 because the enabled provider, which would be argument 5, is not
        // resolved here.
        checkNotNull(clock, 6);
        return new RecordingAudioSource(recorderFactory, readExecutor, scheduler, enabledSupplier, clock);
    }
}

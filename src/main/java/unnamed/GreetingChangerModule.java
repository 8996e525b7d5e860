package unnamed;

/**
 * Per-Context dependencies for GreetingChangerImpl and GreetingSetCallable, found through
 * ComponentLookup.
 */
public interface GreetingChangerModule {

    ListeningExecutor2 backgroundExecutor();

    ContactEventLogger contactEventLogger();

    GreetingStore greetingStore();

}

/*
 * Supplies the background executor, event logger and greeting store that the greeting classes
 * share.
 */
package unnamed;

public interface GreetingChangerModule {

    ListeningExecutorService backgroundExecutor();

    ContactEventLogger contactEventLogger();

    GreetingStore greetingStore();

}

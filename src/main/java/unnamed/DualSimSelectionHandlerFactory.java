/*
 * Builds DualSimSelectionHandler instances by asking four providers for the application, executor,
 * suggestion service and logger on every create call. It then adds the per-call data id,
 * suggestion and preferred data id.
 */
package unnamed;

import android.app.Application;

/**
 * Factory for {@link DualSimSelectionHandler}.
 */
@SuppressWarnings("all")
public final class DualSimSelectionHandlerFactory {
  private final BindingProvider applicationProvider;

  private final BindingProvider executorProvider;

  private final BindingProvider storeProvider;

  private final BindingProvider loggerProvider;

  public DualSimSelectionHandlerFactory(BindingProvider application, BindingProvider executor, BindingProvider preferredSimStore2, BindingProvider loggerProvider) {
    // The providers are checked once here, but their values are checked again in create because a
    // provider may still hand back null.
    checkArgumentNotNull(application, 1);
    this.applicationProvider = application;
    checkArgumentNotNull(executor, 2);
    this.executorProvider = executor;
    checkArgumentNotNull(preferredSimStore2, 3);
    this.storeProvider = preferredSimStore2;
    checkArgumentNotNull(loggerProvider, 4);
    this.loggerProvider = loggerProvider;
  }

  /**
   * The three per-call arguments are passed through unchecked and may be null; the handler skips
   * the matching step for each null.
   */
  public final DualSimSelectionHandler create(String str, SuggestedSim suggestedSim, String str2) {
    Application application = (Application) applicationProvider.a();
    checkArgumentNotNull(application, 1);
    
    ListeningExecutorService listeningExecutor = (ListeningExecutorService)executorProvider.a();
    checkArgumentNotNull(listeningExecutor, 2);

    SuggestionService preferredSimStore2 = (SuggestionService)storeProvider.a();
    checkArgumentNotNull(preferredSimStore2, 3);

    ContactEventLogger metricsLogger2 = (ContactEventLogger)loggerProvider.a();
    checkArgumentNotNull(metricsLogger2, 4);

    DualSimSelectionHandler dualSimSelectionHandler =
        new DualSimSelectionHandler(application, listeningExecutor, preferredSimStore2, metricsLogger2,
        str, suggestedSim, str2
        );
    return dualSimSelectionHandler;
  }

  /**
   * The index names the failing argument, so a null executor gives a message ending in "Argument
   * index: 2".
   */
  private static void checkArgumentNotNull(Object argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
  }
}

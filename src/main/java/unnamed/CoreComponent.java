/*
 * Holds what start-up needs as public final fields that the constructor sets once, and does no
 * work of its own. The context and both executors come in ready to use, while the six remaining
 * dependencies arrive as Lazy handles that readers resolve themselves.
 */
package unnamed;

import android.content.Context;

/**
 * The application's core dependencies, used while the application starts: its context, the UI
 * and background executors, and the providers of what start-up needs.
 */
public final class CoreComponent {
  public final Context context;
  public final ListeningExecutorService uiExecutor;
  public final ListeningExecutorService backgroundExecutor;
  public final Lazy metricsProvider;
  public final Lazy buildChannelProvider;
  public final Lazy crashReporterFactoryProvider;
  public final Lazy startupTasksProvider;
  public final Lazy eventLoggerProvider;
  public final Lazy optionalProvider;

  /**
   * Each argument maps onto the field of the same name, so adding a dependency means changing this
   * parameter list and every caller together.
   */
  public CoreComponent(
      Context context,
      ListeningExecutorService uiExecutor,
      ListeningExecutorService backgroundExecutor,
      Lazy metricsProvider,
      Lazy buildChannelProvider,
      Lazy crashReporterFactoryProvider,
      Lazy startupTasksProvider,
      Lazy eventLoggerProvider,
      Lazy optionalProvider) {
    this.context = context;
    this.uiExecutor = uiExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.metricsProvider = metricsProvider;
    this.buildChannelProvider = buildChannelProvider;
    this.crashReporterFactoryProvider = crashReporterFactoryProvider;
    this.startupTasksProvider = startupTasksProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.optionalProvider = optionalProvider;
  }
}

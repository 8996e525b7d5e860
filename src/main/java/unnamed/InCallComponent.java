package unnamed;

/**
 * Obtained with {@link InCallUtils#getComponent}.
 */
public interface InCallComponent {
  /**
   * Each getter exposes one dependency from the component located for a context.
   */
  RingingManager getRingingManager();

  ListeningExecutorService getListeningExecutor();

  ContactEventLogger getContactEventLogger();

  MetricEvents getMetricEvents();
}

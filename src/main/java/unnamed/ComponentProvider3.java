/*
 * Supplies the settings loader, repository, caller-action store and executor.
 */
package unnamed;

public interface ComponentProvider3 {

  RevelioSettingsLoader getOptionsProvider();

  RevelioSettingsRepository getSettingsStore();

  OptionsHolder getCallerActionStore();

  ListeningExecutorService getExecutor();
}

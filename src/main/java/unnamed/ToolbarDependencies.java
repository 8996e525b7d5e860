/*
 * Supplies the event logger, search helper and experiment preferences used by toolbar code.
 */
package unnamed;

public interface ToolbarDependencies {
  ContactEventLogger getEventLogger();

  CacheHelper getSearchHelper();

  PreferencesWithOptional getExperiments();
}

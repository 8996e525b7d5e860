/*
 * Groups a concurrent cache map, a Boolean-valued binding and an executor service. Functions such
 * as PlusNumberCheckFunction read them from here.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SuggestionCacheHolder {

  public final ConcurrentHashMap cache = new ConcurrentHashMap();
  public final BindingProvider executor;
  public final ListeningExecutorService scheduler;

  public SuggestionCacheHolder(
      BindingProvider provider,
      ListeningExecutorService readOnlyExecutor) {
    executor = provider;
    scheduler = readOnlyExecutor;
  }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the state PlusNumberCheckFunction reads: a concurrent cache, a boolean provider and an
 * executor.
 */
public final class SuggestionCacheHolder {

  public final ConcurrentHashMap cache = new ConcurrentHashMap();
  public final InstanceProvider executor;
  public final TaskExecutor scheduler;

  public SuggestionCacheHolder(
      InstanceProvider provider,
      TaskExecutor readOnlyExecutor) {
    executor = provider;
    scheduler = readOnlyExecutor;
  }
}

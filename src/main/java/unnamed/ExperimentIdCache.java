/*
 * Wraps an experiment id store as the same TaskService and caches each key's loaded list. A
 * generation counter, bumped by every clear, stops a load begun before a write from putting its
 * older list back into the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Keeps the entries read from the experiment id store in memory, per key. Reads of a cached key
 * drop the entries that have expired by then; every write goes to the store and clears the cache.
 */
public final class ExperimentIdCache implements TaskService {
  private final TaskService store;
  private final Executor executor;
  private final Map<String, List<ExperimentIdEntry>> cache = new HashMap<>();
  private long generation;

  public ExperimentIdCache(TaskService store, Executor executor) {
    this.store = store;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture getEntries(String key, long nowMillis) {
    List<ExperimentIdEntry> cached;
    final long readGeneration;
    // The cached list and the generation are read together, so the check made after the load
    // refers to this exact moment.
    synchronized (this.cache) {
      cached = this.cache.get(key);
      readGeneration = this.generation;
    }
    if (cached != null) {
      return Futures.immediateFuture(unexpired(cached, nowMillis));
    }
    return Futures.transform(
        this.store.getEntries(key, nowMillis),
        entries -> {
          // The loaded entries are copied; the whole list, expired ones too, is cached, and expiry
          // is applied afresh on each read.
          List<ExperimentIdEntry> list = new ArrayList<>((Collection<ExperimentIdEntry>) entries);
          synchronized (this.cache) {
            // If any write cleared the cache while this load ran, its list is returned but not
            // kept.
            if (this.generation == readGeneration) {
              this.cache.put(key, list);
            }
          }
          return unexpired(list, nowMillis);
        },
        this.executor);
  }

  private static List<ExperimentIdEntry> unexpired(List<ExperimentIdEntry> entries, long nowMillis) {
    List<ExperimentIdEntry> live = new ArrayList<>();
    for (ExperimentIdEntry entry : entries) {
      // An entry expiring at 1000 is still kept at now 1000 and dropped at 1001.
      if (entry.expiryMillis >= nowMillis) {
        live.add(entry);
      }
    }
    return live;
  }

  private void clear() {
    synchronized (this.cache) {
      this.cache.clear();
      this.generation++;
    }
  }

  @Override
  public final ListenableFuture create(String tag, Codec state, long l, long rev_) {
    // Cleared before the write and again once it completes, so a list cached while the write ran
    // does not outlive it.
    clear();
    return Futures.transform(
        this.store.create(tag, state, l, rev_),
        result -> {
          clear();
          return result;
        },
        this.executor);
  }

  @Override
  public final ListenableFuture getById(long id) {
    // Reads by id and full listings go straight to the store and are never cached.
    return this.store.getById(id);
  }

  @Override
  public final ListenableFuture listAll() {
    return this.store.listAll();
  }

  @Override
  public final ListenableFuture removeById(long id) {
    clear();
    return this.store.removeById(id);
  }

  @Override
  public final ListenableFuture updateTime(String tag, long l) {
    clear();
    return this.store.updateTime(tag, l);
  }

  @Override
  public final ListenableFuture removeAll(Collection entries) {
    clear();
    return this.store.removeAll(entries);
  }
}

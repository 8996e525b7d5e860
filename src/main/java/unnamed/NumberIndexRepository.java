package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Groups parsed numbers by the key the spam lists know them under, their normalized (E.164 when
 * known) form, so that numbers written in different ways are looked up once.
 */
public final class NumberIndexRepository {
  public NumberIndexRepository() {}

  /** A future of the numbers (ProtoMessage) by their key, each key with its numbers. */
  public ListenableFuture buildIndex(ImmutableSet numbers) {
    Map<String, Set<Object>> buckets = new LinkedHashMap<>();
    for (Object number : numbers) {
      String key = StringUtil.nullToEmpty(((ProtoMessage) number).label);
      buckets.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(number);
    }
    ImmutableMapBuilder index = new ImmutableMapBuilder();
    for (Map.Entry<String, Set<Object>> bucket : buckets.entrySet()) {
      index.put(bucket.getKey(), ImmutableSet.copyOf(bucket.getValue()));
    }
    return Futures.immediateFuture(index.build());
  }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps one value per file path, made by the given factory the first time the path is asked for. */
public final class PathCache {
  private final Map<String, Object> values = new HashMap<>();
  private final java.util.function.Function<String, Object> factory;

  public PathCache(java.util.function.Function<String, Object> factory) {
    this.factory = factory;
  }

  public synchronized Object forPath(String path) {
    return values.computeIfAbsent(path, factory);
  }
}

/*
 * Stores per-pack settings keyed by pack name and falls back to a shared default entry for unknown
 * or null names. Setters create an entry on first use, so a new entry starts from the registry
 * defaults. Every method is synchronized on the registry, and a pack's priority is read through
 * indexOf.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PackRegistry implements Resolver {
  public static final SlicingStrategy DEFAULT_MODE = SlicingStrategy.DEFAULT;
  public static final LoadPolicy DEFAULT_LOAD_POLICY = LoadPolicy.DEFAULT;
  public static final GcPolicy DEFAULT_GC_POLICY = GcPolicy.DEFAULT;
  public static final PriorityMode DEFAULT_PRIORITY_MODE = PriorityMode.DEFAULT;
  public final int defaultPriority;
  private final PackEntry defaultEntry;
  private final Map entries = new HashMap();

  public PackRegistry(int defaultPriority) {
    this.defaultPriority = defaultPriority;
    defaultEntry = new PackEntry(this);
  }

  /**
   * Repeated calls with the same name return the same entry. A null name would become its own
   * HashMap key here, but getEntry never looks it up.
   */
  private final synchronized PackEntry getOrCreateEntry(String packName) {
    if ( !entries.containsKey(packName) ) {
      entries.put(packName, new PackEntry(this));
    }
    return (PackEntry) entries.get(packName);
  }

  @Override
  public final synchronized int indexOf(String packName) {
    PackEntry entry = getEntry(packName);
    return entry.priority;
  }

  final synchronized SlicingStrategy getMode(String packName) {
    PackEntry entry = getEntry(packName);
    return entry.storageMode;
  }

  public final synchronized void setMode(String packName, SlicingStrategy mode) {
    PackEntry scoredEntry = getOrCreateEntry(packName);
    scoredEntry.storageMode = mode;
  }

  final synchronized LoadPolicy getLoadPolicy(String packName) {
    PackEntry entry = getEntry(packName);
    return entry.loadPolicy;
  }

  public final synchronized void setLoadPolicy(String packName, LoadPolicy loadPolicy) {
    PackEntry scoredEntry = getOrCreateEntry(packName);
    scoredEntry.loadPolicy = loadPolicy;
  }

  final synchronized GcPolicy getGcPolicy(String packName) {
    PackEntry entry = getEntry(packName);
    return entry.gcPolicy;
  }

  /**
   * Every getter goes through here, so reading never adds an entry. For example, getMode("x")
   * before any setter call for "x" returns DEFAULT_MODE from defaultEntry.
   */
  public final synchronized PackEntry getEntry(String packName) {
    PackEntry entry;
    if ( packName != null && (entry = (PackEntry) entries.get(packName)) != null) {
      return entry;
    }
    return defaultEntry;
  }
}

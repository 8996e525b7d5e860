package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Entries kept for a while per fragment, each removed once its fragment's holder is done. */
public final class EntryCache {
  public final Map<Fragment2, Object> items = new HashMap<>();
}

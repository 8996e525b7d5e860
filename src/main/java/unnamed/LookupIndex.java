package unnamed;

import java.util.Map;

/** The call log rows that each looked-up number key belongs to. */
public final class LookupIndex {
  public final Map rowIdsByKey;

  public LookupIndex(Map rowIdsByKey) {
    this.rowIdsByKey = rowIdsByKey;
  }
}

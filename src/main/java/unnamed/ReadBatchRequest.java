package unnamed;

import java.util.List;

/**
 * One read sent to the sync backend: the items (ids, tags or item keys) to read; no items means
 * everything.
 */
public final class ReadBatchRequest {
  public final ImmutableList items;

  public ReadBatchRequest(List items) {
    this.items = ImmutableList.copyOf(items);
  }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Two lists of entries of a health statistic; it is empty when both are. */
public final class UsageBatch {
  public final List<Object> firstEntries = new ArrayList<>();
  public final List<Object> secondEntries = new ArrayList<>();

  public UsageBatch() {}
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What to store for a log source: its experiment ids, or the configs to take them from. */
public final class ExperimentIdRequest {
  public final List<ExperimentId> experimentIds = new ArrayList<>();
  public final List<ExperimentConfig> experimentConfigs = new ArrayList<>();
}

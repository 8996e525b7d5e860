package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records the outcomes of reachability queries: how often each status came back, and the requests' capability lists. */
public final class MetricsRecorder {
  private final Map<Integer, Integer> statusCounts = new HashMap<>();
  private final List<EnumListMessage> requests = new ArrayList<>();

  public synchronized void recordStatus(int status) {
    statusCounts.merge(status, 1, Integer::sum);
  }

  public synchronized void recordRequest(EnumListMessage request) {
    requests.add(request);
  }
}

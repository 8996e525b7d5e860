/*
 * Tracks PendingJob entries by name and active entries by JobRequest, in two HashMaps. pendingFor
 * scans every pending entry for those whose request equals the given one. finishTask uses
 * pendingFor, so a JobTask's onFinish runs and its active entry is removed only once no pending
 * job refers to its request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingJobRegistry {
    public final Map pendingByName;
    public final Map activeByRequest;
    public final TaskExecutor2 executor;

    final boolean hasPendingName(String str) {
        boolean hasName;
        if (pendingByName.containsKey(str)) {
            hasName = true;
        } else {
            hasName = false;
        }
        return hasName;
    }

     final void finishTask(JobTask jobTask) {
          JobRequest jobRequest = jobTask.request;
          // While any pending job still matches, finishTask does nothing. The task stays in
          // activeByRequest, and onFinish has not run.
          if (pendingFor(jobRequest).isEmpty()) {
              jobTask.onFinish.run();
              activeByRequest.remove(jobRequest);
          }
      }

    /**
     * A linear scan over all pending entries, matched with JobRequest.equals. It returns a new
     * list, which is empty when nothing matches.
     */
    public final List pendingFor(JobRequest jobRequest) {
        List arrayList = new ArrayList();
        for (PendingJob pendingJob : (Collection<PendingJob>) pendingByName.values()) {
            if (pendingJob.request.equals(jobRequest)) {
                arrayList.add(pendingJob);
            }
        }
        return arrayList;
    }

    public final void clearAll() {
        Validation.clearValues(pendingByName.values());
    }

    public PendingJobRegistry(TaskExecutor2 executor2) {
        pendingByName = new HashMap();
        activeByRequest = new HashMap();
        executor = executor2;
    }
}

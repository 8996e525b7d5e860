package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the work library's manager. This build has no background work runtime, so the
 * manager keeps the work it was given, by id and by unique name (an existing unique name keeps its
 * work under policy 2, and is replaced otherwise), and cancelling by tag drops it. Every operation
 * finishes at once; {@link #run} runs kept work when asked.
 */
public final class WorkManagerFacade {
  /** An enqueue or cancel; its result is its final state. */
  public static final class Operation {
    private final ListenableFuture result;

    Operation(OperationState state) {
      this.result = Futures.immediateFuture(state);
    }

    public ListenableFuture getResult() {
      return result;
    }
  }

  private final Map<Object, WorkRequest> work = new LinkedHashMap<>();
  private final Map<String, List<WorkRequest>> unique = new LinkedHashMap<>();

  public synchronized Operation enqueue(WorkRequest request) {
    work.put(request.id, request);
    return new Operation(OperationState.SUCCESS);
  }

  public synchronized Operation enqueueUnique(String name, int policy, List<WorkRequest> requests) {
    if (policy == 2 && unique.containsKey(name)) {
      return new Operation(OperationState.SUCCESS);
    }
    List<WorkRequest> old = unique.put(name, new ArrayList<>(requests));
    if (old != null) {
      for (WorkRequest request : old) {
        work.remove(request.id);
      }
    }
    for (WorkRequest request : requests) {
      work.put(request.id, request);
    }
    return new Operation(OperationState.SUCCESS);
  }

  public Operation enqueueUniquePeriodic(String name, int policy, WorkRequest request) {
    List<WorkRequest> requests = new ArrayList<>();
    requests.add(request);
    return enqueueUnique(name, policy, requests);
  }

  public synchronized Operation cancelByTag(String tag) {
    Iterator<WorkRequest> iterator = work.values().iterator();
    while (iterator.hasNext()) {
      if (iterator.next().tags.contains(tag)) {
        iterator.remove();
      }
    }
    for (List<WorkRequest> requests : unique.values()) {
      requests.removeIf(request -> request.tags.contains(tag));
    }
    unique.values().removeIf(List::isEmpty);
    return new Operation(OperationState.SUCCESS);
  }

  /**
   * Runs kept work, as the work library does once the work's constraints are met: the worker it
   * names starts with the work's input and tags, and one-time work that ends without asking for a
   * retry is no longer kept. The future gives the run's result.
   */
  public ListenableFuture run(android.content.Context context, WorkRequest request) {
    ListenableFuture result =
        new com.google.apps.tiktok.contrib.work.TikTokListenableWorker(
                context, new androidx.work.WorkerParameters(request.inputData, request.tags))
            .startWork();
    if (request.isPeriodic()) {
      return result;
    }
    // The run's future completes once the ended work is no longer kept.
    return Futures.whenAllComplete(result)
        .call(
            () -> {
              boolean retry = false;
              try {
                retry = ((SpamListChecker) Futures.getDone(result)).kind == SpamListChecker.Kind.RETRY;
              } catch (Exception e) {
                // A failed run ends the work too.
              }
              if (!retry) {
                synchronized (this) {
                  work.remove(request.id);
                  for (List<WorkRequest> requests : unique.values()) {
                    requests.remove(request);
                  }
                  unique.values().removeIf(List::isEmpty);
                }
              }
              return Futures.getDone(result);
            },
            DirectExecutor.INSTANCE);
  }

  /** The work kept now, in the order it was given. */
  public synchronized List<WorkRequest> getWork() {
    return new ArrayList<>(work.values());
  }
}

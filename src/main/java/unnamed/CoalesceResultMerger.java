package unnamed;

import java.util.concurrent.Callable;

/**
 * Final step of coalescing: runs once both the all-calls and the missed-calls merges have
 * succeeded. The merges have already written their rows, so there is nothing left to combine and
 * the result is null.
 */
final class CoalesceResultMerger implements Callable<Void> {
  static final CoalesceResultMerger INSTANCE = new CoalesceResultMerger();

  private CoalesceResultMerger() {}

  @Override
  public Void call() {
    return null;
  }
}

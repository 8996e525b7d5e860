package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the work library's builder of a request that runs its worker every interval, in
 * the flex window at the end of each interval.
 */
public final class PeriodicWorkSpecBuilder extends WorkSpecBuilder {
  public PeriodicWorkSpecBuilder(
      Class workerClass, long repeatInterval, TimeUnit unit, long flexInterval, TimeUnit flexUnit) {
    super(workerClass, unit.toMillis(repeatInterval), flexUnit.toMillis(flexInterval));
  }
}

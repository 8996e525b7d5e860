package unnamed;

import android.content.Context;

/** Builds {@link DownloadJobParams}: the context, the scheduler and where job state is kept. */
public final class DownloadJobParamsBuilder {
  public Context context;
  public boolean persist;
  public Scheduler2 scheduler;
  public StateStore stateStore;
}

package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the performance library's network metric service state: the app context, the
 * network metrics configuration, the captures that wait to fill a batch, and the scheduler that
 * sends each full batch as one metric request.
 */
public final class NetworkCaptureContext {
  /** Makes the metric request of a batch of captures. */
  public static final class RequestFactory {
    public final MetricOptions options;

    RequestFactory(MetricOptions options) {
      this.options = options;
    }

    public List<NetworkCapture> create(NetworkCapture[] captures) {
      return new ArrayList<>(Arrays.asList(captures));
    }
  }

  public final Context context;
  /** Gives the network metrics configuration (a NetworkConfigurationsSupplier). */
  public final BindingProvider configProvider;
  public final TaskScheduler scheduler;
  public final RequestFactory requestFactory;
  public final BindingProvider clockProvider;
  public final Object lock = new Object();
  /** Captures that wait for a full batch; guarded by {@link #lock}. */
  public final ArrayList pendingCaptures = new ArrayList();
  /** Captures handed in whose recording has not finished yet. */
  public final AtomicInteger pendingCount = new AtomicInteger();

  public NetworkCaptureContext(
      TaskSchedulerFactory schedulerFactory,
      Application application,
      ListeningScheduledExecutorService executor,
      BindingProvider configProvider,
      MetricOptions options,
      BindingProvider clockProvider) {
    this.context = application;
    this.configProvider = configProvider;
    this.scheduler = schedulerFactory.create(executor, configProvider, null);
    this.requestFactory = new RequestFactory(options);
    this.clockProvider = clockProvider;
  }
}

/*
 * Handles a location broadcast by running LocationChangedCallable on the injected executor and
 * returning its future.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;

public final class LocationChangedHandler implements IntentHandler {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/location/LocationChanged");
  public final Context context;
  public final Geocoder geocoder;
  public final ContactEventLogger listener;
  private final ListeningExecutorService executor;

  public LocationChangedHandler(
      Context context, ListeningExecutorService executor, Geocoder geocoder, ContactEventLogger listener) {
    this.context = context;
    this.executor = executor;
    this.geocoder = geocoder;
    this.listener = listener;
  }

  @Override
  public final ListenableFuture onReceive(Intent intent) {
    // Any Throwable from the task goes to LocationErrorHandler, which logs it and yields null, so
    // the returned future completes with null on success and failure alike; DirectExecutor runs
    // that fallback on the thread that completes the task.
    return FutureTransforms.catching(
        executor.submit(Callables.wrapCallable(new LocationChangedCallable(this, intent))),
        Throwable.class,
        LocationErrorHandler.INSTANCE,
        DirectExecutor.INSTANCE);
  }
}

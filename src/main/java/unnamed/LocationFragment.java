package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.Locale;

/**
 * Shows the device's location during an emergency call. Until a location arrives a progress view
 * shows; once the wait times out, layout changes are animated, and when nothing has arrived after
 * a longer wait an error shows instead.
 */
public final class LocationFragment extends Fragment2 {

  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/calllocation/impl/LocationFragment");

  /** After this wait, layout changes are animated. */
  private static final long LOAD_DATA_TIMEOUT_MILLIS = 5000;
  /** After this wait without any data, the error is shown. */
  private static final long FIND_LOCATION_SPINNING_TIMEOUT_MILLIS = 20000;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable transitionRunnable = new LocationTransitionRunnable(this);
  private final Runnable errorRunnable = new EmergencyErrorRunnable(this);
  public final LocationCallback locationCallback = this::onLocation;
  public ContactEventLogger eventLogger;
  public ViewGroup container;
  public ViewAnimator viewAnimator;
  public boolean hasLocation;
  public boolean hasAddress;
  public boolean hasMap;
  private TextView locationView;
  private Location location;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    Context context = getContext();
    eventLogger = ComponentLocator.getAppComponent(context).getEventLogger();
    container = new LinearLayout(context);
    viewAnimator = new ViewAnimator(context);
    viewAnimator.addView(new ProgressBar(context));
    locationView = new TextView(context);
    viewAnimator.addView(locationView);
    TextView errorView = new TextView(context);
    errorView.setText(R.string.voicemail_error_no_connection_title);
    viewAnimator.addView(errorView);
    container.addView(viewAnimator);
    updateViews();
    return container;
  }

  @Override
  public void onStart() {
    super.onStart();
    handler.postDelayed(transitionRunnable, LOAD_DATA_TIMEOUT_MILLIS);
    handler.postDelayed(errorRunnable, FIND_LOCATION_SPINNING_TIMEOUT_MILLIS);
  }

  @Override
  public void onStop() {
    handler.removeCallbacks(transitionRunnable);
    handler.removeCallbacks(errorRunnable);
    super.onStop();
  }

  private void onLocation(Location location) {
    this.location = location;
    hasLocation = location != null;
    updateViews();
  }

  /** Shows the location once there is one, and the progress view until then. */
  public void updateViews() {
    if (viewAnimator == null) {
      return;
    }
    if (hasLocation) {
      locationView.setText(String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude()));
      viewAnimator.setDisplayedChild(1);
    } else if (viewAnimator.getDisplayedChild() != 2) {
      viewAnimator.setDisplayedChild(0);
    }
  }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.android.incallui.AudioRouteSelectorActivity;

/**
 * Takes the {@link AudioRouteClickEvent} that an audio route button sends when a route must be
 * picked, and opens the route picker, {@link AudioRouteSelectorActivity}, over the activity.
 */
public final class AudioRouteClickHandler implements EventHandler {
  private final Activity activity;

  public AudioRouteClickHandler(Activity activity) {
    this.activity = activity;
  }

  @Override
  public EventResult handle(Event2 event) {
    activity.startActivity(new Intent(activity, AudioRouteSelectorActivity.class));
    return EventResult.CONSUMED;
  }
}

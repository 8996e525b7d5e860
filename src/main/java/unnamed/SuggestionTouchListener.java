package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A {@link android.view.View.OnTouchListener} that runs the suggestion when the touch is released.
 */
final class SuggestionTouchListener implements View.OnTouchListener {

  private final RecordingFlags suggestion;

  public SuggestionTouchListener(RecordingFlags suggestion) {
    this.suggestion = suggestion;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only the release starts the suggestion and is consumed; other events return false so the
    // view keeps handling them.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      suggestion.start();
      return true;
    }

    return false;
  }
}

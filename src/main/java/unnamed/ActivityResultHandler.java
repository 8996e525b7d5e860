package unnamed;

import android.content.Intent;

import java.util.Optional;

/**
 * Turns a launch intent or a returned activity result into a snackbar config. An empty result
 * means no snackbar is shown.
 */
public interface ActivityResultHandler {

  /**
   * Parses an intent.
   *
   * @param intent intent passed to an activity
   * @return an optional snackbar config
   */
  Optional<SnackbarConfig> parseIntent(Intent intent);

  /**
   * Parses the result code and the result data of an activity.
   *
   * @param resultCode result code returned by an activity
   * @param data the data returned by the activity
   * @return an optional snackbar config
   */
  Optional<SnackbarConfig> parseActivityResult(int resultCode, Intent data);
}

package unnamed;

import android.content.Intent;

/** Starts what an intent asks for, for the part of the main screen it belongs to. */
public interface IntentLauncher {
  void launch(Intent intent);
}

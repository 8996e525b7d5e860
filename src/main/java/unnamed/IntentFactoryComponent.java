package unnamed;

import android.content.Context;
import android.content.Intent;

/** What the call log code takes from the app component to build call intents. */
public interface IntentFactoryComponent {

  /** Turns a call the user asked for into the intent that places it. */
  interface IntentFactory {
    Intent createIntent(Context context, CallLogBuilder callLogBuilder);
  }

  IntentFactory intentFactory();
}

package unnamed;

import android.content.Context;

/** What the call log takes from the app component for spam: the spam settings. */
public interface SpamComponent {
  CarrierCapabilities spamSettings();

  static SpamComponent get(Context context) {
    return ComponentLocator.get(context, SpamComponent.class);
  }
}

package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/**
 * Static access, from a context, to the app's event logger and to the flags that the settings
 * screens read.
 */
public final class EventLogger {

  /** The flags entry point of the app component. */
  public interface Flags {
    /** Whether RTT is offered as a one-on-one setting in this country. */
    Supplier<Boolean> oneOnOneRttEnabled();

    /** Whether RTT is offered with the Canadian rules. */
    Supplier<Boolean> canadaRttEnabled();

    FlagReader getConfigProvider();

    /** Whether caller id lookup is on. */
    BindingProvider<Boolean> getReverseLookupFlag();
  }

  private EventLogger() {}

  public static Flags get(Context context) {
    return ComponentLocator.get(context, Flags.class);
  }

  /** Logs {@code event} to the app's event logger. */
  public static void log(Context context, DialerEventType event) {
    ComponentLocator.getAppComponent(context).getEventLogger().logPrimaryEvent(event);
  }
}

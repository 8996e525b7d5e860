package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/**
 * The call screen feature's access to the application component: its entry points, looked up
 * from any context of the app.
 */
public final class CallScreenApplication {
  public CallScreenApplication() {}

  /** The call screen's dependencies. */
  public static Dependencies from(Context context) {
    return ComponentLocator.get(context, Dependencies.class);
  }

  /** The call screen's component, for its lists and their images. */
  public static CallScreenComponent4 getComponent(Context context) {
    return ComponentLocator.get(context, CallScreenComponent4.class);
  }

  /** What the call screen fragment takes from the application component. */
  public interface Dependencies {
    DisplayState getDisplayState();

    ContactPhotoLoader getPhotoLoader();

    ContactEventLogger getEventLogger();

    Clock getClock();

    ContactsRepository getContactsRepository();

    /** Whether a long press on a message offers its actions. */
    Supplier<Boolean> getLongPressEnabled();
  }
}

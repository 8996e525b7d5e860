package unnamed;

import android.content.Context;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/**
 * Formats the primary call's info for the in-call screens, and holds the in-call screens' static
 * helpers: the lookup of their {@link FragmentServices}, the release of a rebound button, and the
 * number checks of the display style enums.
 */
public final class CoreComponent2 {

  public CoreComponent2() {}

  /** The in-call services of the component the context belongs to. */
  public static FragmentServices get(Context context) {
    return ComponentLocator.get(context, FragmentServices.class);
  }

  /**
   * Lets go of the button a controller was bound to before, so it no longer calls back, and takes
   * back the description it gave it and makes it checkable again: the controller bound to it next
   * gives its own.
   */
  public static void check(CheckableLabeledButton previous) {
    if (previous != null) {
      previous.setOnClickListener(null);
      previous.onCheckedChangeListener = null;
      previous.setContentDescription(null);
      previous.setCheckable(true);
    }
  }

  /** A screen without an answer and dialpad container has none (0). */
  public static int defaultResourceId() {
    return 0;
  }

  /** The 1-based constant of a stored level number; 0 for an unknown (negative) number. */
  public static int mapLevel(int value) {
    return mapEnumNumber(value);
  }

  public static int mapPhase(int value) {
    return mapEnumNumber(value);
  }

  public static int mapState(int value) {
    return mapEnumNumber(value);
  }

  public static int resolve(int value) {
    return mapEnumNumber(value);
  }

  private static int mapEnumNumber(int value) {
    return value >= 0 ? value + 1 : 0;
  }
}

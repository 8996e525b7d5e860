package unnamed;

import android.content.Context;

/**
 * The feature demo screen's demo types, stored in a FeatureState's mode as the type minus one:
 * 1 none, 2 the Call Screen demo, 3 the Revelio demo.
 */
public final class FeatureDemoUtil {
  private FeatureDemoUtil() {}

  /** The demo type of a stored mode (0 to 2), or 0 for a mode that names no type. */
  public static int demoType(int mode) {
    return mode >= 0 && mode <= 2 ? mode + 1 : 0;
  }

  /** The name of a demo type, for messages. */
  public static String demoTypeName(int type) {
    switch (type) {
      case 1:
        return "NONE";
      case 2:
        return "CALL_SCREEN";
      case 3:
        return "REVELIO";
      default:
        return "null";
    }
  }

  public static FeatureDemoEntryPoint entryPoint(Context context) {
    return ComponentLocator.get(context, FeatureDemoEntryPoint.class);
  }
}

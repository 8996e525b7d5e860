package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

/** One Variant tag of a layout-states file: its id and the constraint set it names. */
public class StateVariant {
  public int id = -1;
  public int constraintSetId = -1;

  /** Reads the attributes of the Variant tag the parser stands on. */
  public StateVariant(Context context, XmlPullParser parser) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      String name = parser.getAttributeName(i);
      if ("id".equals(name)) {
        id = resolveId(context, parser.getAttributeValue(i));
      } else if ("constraints".equals(name)) {
        constraintSetId = resolveId(context, parser.getAttributeValue(i));
      }
    }
  }

  /** The id named by "@+id/name" or "@id/name" in this package, or a plain number; -1 if neither. */
  static int resolveId(Context context, String value) {
    if (value == null) {
      return -1;
    }
    if (value.contains("/")) {
      String type = value.startsWith("@+") || value.startsWith("@id") ? "id"
          : value.substring(1, value.indexOf('/'));
      return context.getResources().getIdentifier(
          value.substring(value.indexOf('/') + 1), type, context.getPackageName());
    }
    try {
      return Integer.parseInt(value.startsWith("@") ? value.substring(1) : value);
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}

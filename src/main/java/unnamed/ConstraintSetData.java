package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One constraint set read from a layout-states file: the attributes of each of its Constraint
 * entries, by the view id they name.
 */
public final class ConstraintSetData {
  public final Map<Integer, Map<String, String>> constraints = new HashMap<>();

  /**
   * Reads the Constraint entries inside the ConstraintSet tag the parser stands on, up to its end
   * tag.
   */
  public void load(Context context, XmlPullParser parser)
      throws XmlPullParserException, IOException {
    int depth = parser.getDepth();
    int eventType = parser.next();
    while (eventType != XmlPullParser.END_DOCUMENT
        && !(eventType == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
      if (eventType == XmlPullParser.START_TAG && "Constraint".equals(parser.getName())) {
        Map<String, String> attributes = new HashMap<>();
        int id = -1;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
          String name = parser.getAttributeName(i);
          String value = parser.getAttributeValue(i);
          attributes.put(name, value);
          if ("id".equals(name) && value != null && value.contains("/")) {
            id = context.getResources().getIdentifier(
                value.substring(value.indexOf('/') + 1), "id", context.getPackageName());
          }
        }
        constraints.put(id, attributes);
      }
      eventType = parser.next();
    }
  }
}

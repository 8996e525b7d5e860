package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One State tag of a layout-states file: its id, the constraint set it names, and the Variant tags
 * that follow it.
 */
public class StateGroup {
  public int id = -1;
  public int constraintSetId = -1;
  public final List<StateVariant> variants = new ArrayList<>();

  /** Reads the id and constraint-set attributes of the State tag the parser stands on. */
  public StateGroup(Context context, XmlPullParser parser) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      String name = parser.getAttributeName(i);
      if ("id".equals(name)) {
        id = StateVariant.resolveId(context, parser.getAttributeValue(i));
      } else if ("constraints".equals(name)) {
        constraintSetId = StateVariant.resolveId(context, parser.getAttributeValue(i));
      }
    }
  }
}

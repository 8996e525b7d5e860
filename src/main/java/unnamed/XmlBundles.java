package unnamed;

import android.os.PersistableBundle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads lists of values written in the platform's XML form for lists and bundles, as the carrier
 * configuration resource uses it:
 *
 * <pre>{@code
 * <list name="carrier_config">
 *   <pbundle_as_map>
 *     <string-array name="mccmnc" num="1"><item value="310260"/></string-array>
 *     <string name="vvm_type">vvm_type_omtp</string>
 *     <int name="vvm_port_number_int" value="1808"/>
 *     <boolean name="vvm_cellular_data_required_bool" value="true"/>
 *   </pbundle_as_map>
 * </list>
 * }</pre>
 *
 * The values of a list are "pbundle_as_map" (a {@link PersistableBundle}), "string", "int",
 * "long", "double", "boolean", "string-array" and "null"; any other tag is an error.
 */
public final class XmlBundles {

  private XmlBundles() {}

  /**
   * Reads the values up to the end tag {@code endTag}, the parser standing just after the list's
   * start tag. {@code name} gets the "name" attribute of the last value read. The last two
   * arguments are kept for the callers' form; no other tags are read and no map types are made.
   */
  public static List<Object> readListXml(
      XmlPullParser parser,
      String endTag,
      String[] name,
      Object unknownTags,
      boolean arrayMapOk)
      throws XmlPullParserException, IOException {
    List<Object> list = new ArrayList<>();
    int event = parser.getEventType();
    while (event != XmlPullParser.END_DOCUMENT) {
      if (event == XmlPullParser.START_TAG) {
        list.add(readValue(parser, name));
      } else if (event == XmlPullParser.END_TAG) {
        if (parser.getName().equals(endTag)) {
          return list;
        }
        throw new XmlPullParserException(
            "Expected " + endTag + " end tag at: " + parser.getName());
      }
      event = parser.next();
    }
    throw new XmlPullParserException("Document ended before " + endTag + " end tag");
  }

  /** Reads the value whose start tag the parser stands on; stops on its end tag. */
  private static Object readValue(XmlPullParser parser, String[] name)
      throws XmlPullParserException, IOException {
    String tag = parser.getName();
    if (name != null && name.length > 0) {
      name[0] = parser.getAttributeValue(null, "name");
    }
    switch (tag) {
      case "pbundle_as_map":
        return readBundle(parser);
      case "string-array":
        return readStringArray(parser);
      case "null":
        skipToEnd(parser, tag);
        return null;
      case "string":
        return readText(parser, tag);
      default:
        Object value = readScalar(parser, tag);
        skipToEnd(parser, tag);
        return value;
    }
  }

  private static PersistableBundle readBundle(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    PersistableBundle bundle = new PersistableBundle();
    String[] key = new String[1];
    int event = parser.next();
    while (event != XmlPullParser.END_DOCUMENT) {
      if (event == XmlPullParser.START_TAG) {
        Object value = readValue(parser, key);
        if (key[0] == null) {
          throw new XmlPullParserException("Bundle value without name: " + parser.getName());
        }
        put(bundle, key[0], value);
      } else if (event == XmlPullParser.END_TAG) {
        if (parser.getName().equals("pbundle_as_map")) {
          return bundle;
        }
        throw new XmlPullParserException("Expected pbundle_as_map end tag at: " + parser.getName());
      }
      event = parser.next();
    }
    throw new XmlPullParserException("Document ended before pbundle_as_map end tag");
  }

  private static void put(PersistableBundle bundle, String key, Object value)
      throws XmlPullParserException {
    if (value == null) {
      bundle.putString(key, null);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Double) {
      bundle.putDouble(key, (Double) value);
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof String[]) {
      bundle.putStringArray(key, (String[]) value);
    } else if (value instanceof PersistableBundle) {
      bundle.putPersistableBundle(key, (PersistableBundle) value);
    } else {
      throw new XmlPullParserException("Unsupported bundle value for " + key);
    }
  }

  private static Object readScalar(XmlPullParser parser, String tag)
      throws XmlPullParserException {
    String value = parser.getAttributeValue(null, "value");
    if (value == null) {
      throw new XmlPullParserException("Need value attribute in " + tag);
    }
    try {
      switch (tag) {
        case "int":
          return Integer.parseInt(value);
        case "long":
          return Long.valueOf(value);
        case "double":
          return Double.valueOf(value);
        case "boolean":
          return Boolean.valueOf(value);
        default:
          throw new XmlPullParserException("Unknown tag: " + tag);
      }
    } catch (NumberFormatException e) {
      throw new XmlPullParserException("Not a number in " + tag + ": " + value);
    }
  }

  private static String readText(XmlPullParser parser, String tag)
      throws XmlPullParserException, IOException {
    StringBuilder text = new StringBuilder();
    int event = parser.next();
    while (event != XmlPullParser.END_TAG) {
      if (event == XmlPullParser.TEXT) {
        text.append(parser.getText());
      } else if (event == XmlPullParser.START_TAG) {
        throw new XmlPullParserException("Unexpected tag in " + tag + ": " + parser.getName());
      } else if (event == XmlPullParser.END_DOCUMENT) {
        throw new XmlPullParserException("Document ended inside " + tag);
      }
      event = parser.next();
    }
    return text.toString();
  }

  private static String[] readStringArray(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    List<String> items = new ArrayList<>();
    int event = parser.next();
    while (event != XmlPullParser.END_DOCUMENT) {
      if (event == XmlPullParser.START_TAG) {
        if (!parser.getName().equals("item")) {
          throw new XmlPullParserException("Expected item tag at: " + parser.getName());
        }
        items.add(parser.getAttributeValue(null, "value"));
        skipToEnd(parser, "item");
      } else if (event == XmlPullParser.END_TAG) {
        if (parser.getName().equals("string-array")) {
          return items.toArray(new String[0]);
        }
        throw new XmlPullParserException("Expected string-array end tag at: " + parser.getName());
      }
      event = parser.next();
    }
    throw new XmlPullParserException("Document ended before string-array end tag");
  }

  /** Moves to the end tag of the element whose start tag the parser stands on. */
  private static void skipToEnd(XmlPullParser parser, String tag)
      throws XmlPullParserException, IOException {
    int depth = 1;
    while (depth > 0) {
      int event = parser.next();
      if (event == XmlPullParser.START_TAG) {
        depth++;
      } else if (event == XmlPullParser.END_TAG) {
        depth--;
      } else if (event == XmlPullParser.END_DOCUMENT) {
        throw new XmlPullParserException("Document ended inside " + tag);
      }
    }
  }
}

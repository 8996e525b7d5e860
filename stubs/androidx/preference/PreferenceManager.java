package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import java.lang.reflect.Constructor;
import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.preference.PreferenceManager: makes preference screens, in code or from a
 * preference XML resource whose tags name preference classes.
 */
public class PreferenceManager {
  private final Context context;

  public PreferenceManager(Context context) {
    this.context = context;
  }

  /**
   * The new screen is not attached to this manager, unlike androidx, where the created screen is
   * bound to the manager that made it.
   */
  public PreferenceScreen createPreferenceScreen(Context context) {
    return new PreferenceScreen(context, null);
  }

  /** Inflates the XML into the given screen, or into a new screen when root is null. */
  public PreferenceScreen inflateFromResource(Context context, int xmlResId, PreferenceScreen root) {
    try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {}
      if (type != XmlPullParser.START_TAG) {
        throw new IllegalArgumentException("No start tag in preference XML");
      }
      PreferenceScreen screen = root != null ? root : (PreferenceScreen) create(context, parser.getName(), attrs);
      inflateChildren(context, parser, screen, attrs);
      return screen;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot inflate preference XML " + xmlResId, e);
    }
  }

  private void inflateChildren(Context context, XmlPullParser parser, PreferenceGroup group, AttributeSet attrs)
      throws Exception {
    int depth = parser.getDepth();
    int type;
    while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
        && type != XmlPullParser.END_DOCUMENT) {
      if (type != XmlPullParser.START_TAG) {
        continue;
      }
      if ("intent".equals(parser.getName())) {
        group.getPreference(group.getPreferenceCount() - 1).s =
            android.content.Intent.parseIntent(context.getResources(), parser, attrs);
        continue;
      }
      Preference preference = create(context, parser.getName(), attrs);
      group.addPreference(preference);
      if (preference instanceof PreferenceGroup) {
        inflateChildren(context, parser, (PreferenceGroup) preference, attrs);
      }
    }
  }

  /** Makes the preference a tag names: a full class name, or a class of this package. */
  private static Preference create(Context context, String tag, AttributeSet attrs) throws Exception {
    // This tag gives a plain PreferenceGroup here, unlike androidx, which makes a
    // PreferenceCategory.
    if ("PreferenceCategory".equals(tag)) {
      return new PreferenceGroup(context, attrs);
    }
    String className = tag.indexOf('.') >= 0 ? tag : "androidx.preference." + tag;
    Constructor<?> constructor = Class.forName(className).getConstructor(Context.class, AttributeSet.class);
    return (Preference) constructor.newInstance(context, attrs);
  }
}

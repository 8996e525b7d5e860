package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ComponentLocator {
  /**
   * The looked-up component is cast; one that is not an AppComponent2 throws ClassCastException.
   */
  public static AppComponent2 getAppComponent(Context context) {
    return (AppComponent2) ComponentLocator.get(context, AppComponent2.class);
  }

  static ActionItem createBlockAndReportItem(Context context, ReportRequest report) {
    return new BlockAndReportItem(context, report);
  }

  public static LogEventProvider getEventLoggerProvider(Context context) {
    return (LogEventProvider) ComponentLocator.get(context, LogEventProvider.class);
  }

  public static ListenableFuture submitFromPreferences(
      ListeningExecutorService executor, SharedPreferences preferences, Context context) {
    // The loader is wrapped by Callables.wrapCallable before submission; the result is whatever executor.submit
    // returns.
    return executor.submit(Callables.wrapCallable(new PreferenceLoader(preferences, context)));
  }

  public static ListenableFuture submitFromContext(ListeningExecutorService executor, Context context) {
    return executor.submit(Callables.wrapCallable(new ContextLoader(context)));
  }

  /**
   * Accepts null, so callers may pass a cursor that was never opened.
   */
  /**
   * A data source whose content is {@code future}'s value passed through {@code transform} on
   * {@code executor}, stamped with the time it was read. The future is its key.
   */
  public static SubscribableDataSource transform(ListenableFuture future, Function transform, java.util.concurrent.Executor executor) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return ImmediateFuture.NULL;
      }

      @Override
      public ContentFetch b() {
        return ContentFetch.b(
            FutureTransforms.transform(
                future, value -> TimestampedContent.a(transform.apply(value), System.currentTimeMillis()), executor));
      }

      @Override
      public Object c() {
        return future;
      }
    };
  }

  public static void closeCursor(Cursor cursor) {
    if (cursor != null) {
      cursor.close();
    }
  }

  /**
   * Only states 1 to 4 have names; any other value yields the string "null", not a null reference.
   */
  public static String stateName(int state) {
    switch (state) {
      case 1:
        return "COLLAPSED";
      case 2:
        return "COLLAPSING";
      case 3:
        return "EXPANDED";
      case 4:
        return "EXPANDING";
      default:
        return "null";
    }
  }

  /**
   * Each State goes into stateGroups by its id, each Variant joins the latest State, each
   * ConstraintSet goes into constraintSets by its resolved id.
   */
  public static void parseStates(Context context, int resourceIdentifier, SparseArray stateGroups, SparseArray constraintSets) {
    XmlPullParser parser = context.getResources().getXml(resourceIdentifier);
    try {
      int eventType = parser.getEventType();
      // Holds the most recent State so the Variant tags after it attach there.
      StateGroup stateGroup = null;
      // Event types: 0 = START_DOCUMENT, 1 = END_DOCUMENT, 2 = START_TAG.
      while (true) {
        if (eventType == 1) {
          return;
        }
        if (eventType == 0) {
          parser.getName();
        } else if (eventType == 2) {
          String tag = parser.getName();
          int from;
          switch (tag) {
            case "layoutDescription":
              from = 0;
              break;
            case "StateSet":
              from = 1;
              break;
            case "State":
              from = 2;
              break;
            case "Variant":
              from = 3;
              break;
            case "ConstraintSet":
              from = 4;
              break;
            default:
              from = -1;
              break;
          }
          if (from == 0 || from == 1) {
            // Container tags carry nothing to read here.
          } else if (from == 2) {
            StateGroup stateGroup2 = new StateGroup(context, parser);
            stateGroups.put(stateGroup2.id, stateGroup2);
            stateGroup = stateGroup2;
          } else if (from == 3) {
            StateVariant variant = new StateVariant(context, parser);
            // A Variant seen before any State is built but dropped.
            if (stateGroup != null) {
              stateGroup.variants.add(variant);
            }
          } else if (from == 4) {
            ConstraintSetData set = new ConstraintSetData();
            int count = parser.getAttributeCount();
            int id = -1;
            for (int i = 0; i < count; i++) {
              String attribute = parser.getAttributeName(i);
              if ("id".equals(attribute)) {
                String idString = parser.getAttributeValue(i);
                int identifier;
                // For a value like "@+id/name", the part after the slash is looked up as an id in
                // this package.
                if (idString.contains("/")) {
                  String idString2 = idString.substring(idString.indexOf(47) + 1);
                  identifier = context.getResources().getIdentifier(idString2, "id", context.getPackageName());
                } else {
                  identifier = -1;
                }
                // Without a slash, everything after the first character is parsed as a decimal id;
                // non-numeric text throws NumberFormatException.
                if (identifier == -1) {
                  if (idString != null && idString.length() > 1) {
                    id = Integer.parseInt(idString.substring(1));
                  } else {
                    // A value of one character or less only logs, and the set is stored under -1.
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                  }
                } else {
                  id = identifier;
                }
                set.load(context, parser);
                constraintSets.put(id, set);
                // Only the first id attribute counts; a ConstraintSet with no id attribute is
                // neither loaded nor stored.
                break;
              }
            }
          } else {
            Log.v("ConstraintLayoutStates", "unknown tag " + tag);
          }
        }
        eventType = parser.next();
      }
    } catch (XmlPullParserException e) {
      // Any parse or read error ends parsing here; entries already put stay in both arrays.
      ThrowableUtil.printStackTrace(e);
    } catch (IOException e) {
      ThrowableUtil.printStackTrace(e);
    }
  }

  /**
   * The component behind the given object, as the given entry point: a context gives its
   * application's component, a component manager its component, a call scope its call's
   * component; any other object is taken to be a component itself.
   */
  public static <T> T get(Object componentOrContext, Class<T> type) {
    Object component;
    if (componentOrContext instanceof Context) {
      component = applicationComponent((Context) componentOrContext);
    } else if (componentOrContext instanceof GeneratedComponentManager) {
      component = ((GeneratedComponentManager<?>) componentOrContext).generatedComponent();
    } else if (componentOrContext instanceof ComponentHolder) {
      return ((ComponentHolder) componentOrContext).get(type);
    } else {
      component = componentOrContext;
    }
    return type.cast(component);
  }

  /** The singleton component of the application that the context belongs to. */
  private static Object applicationComponent(Context context) {
    Context application = context.getApplicationContext();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "The application " + application + " has no component; it must implement GeneratedComponentManager");
    }
    return ((GeneratedComponentManager<?>) application).generatedComponent();
  }

  /** Lets the target state be entered from the source state. */
  public static void put(Object target, Object source, StateValidatorBuilder builder) {
    builder.put(target, source);
  }

  /** Lets the target state be entered from each of the source states. */
  public static void putAll(Object target, Iterable sources, StateValidatorBuilder builder) {
    for (Object source : sources) {
      builder.put(target, source);
    }
  }

  /** The validator of the transitions put into the builder. */
  public static StateValidator build(StateValidatorBuilder builder) {
    return builder.build();
  }

  /** A data source that loads its content with the supplier each time it is read, under the key. */
  public SubscribableDataSource createDataSource(AsyncSupplier supplier, Object key) {
    return new DataSources().create(supplier::load, key);
  }
}

/*
 * Combines a reflective setter for a view's visibility bits with static helpers. The helpers copy
 * maps into immutable sets, look up required keys, find components from a Context, chain a
 * background call task into a phone lookup, remap call states and build work Data from maps.
 */
package unnamed;

import androidx.work.Data;
import android.content.Context;
import android.graphics.Matrix;
import android.telecom.Call;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ViewUtils {

  /**
   * Shared by all instances: the flag records that the reflective lookup was tried, and the field
   * stays null when that lookup failed.
   */
  private static boolean fieldFetched;
  private static Field viewFlagsField;

  public void setTransitionAlpha(View view, float alpha) {
    throw null;
  }

  public float getTransitionAlpha(View view) {
    throw null;
  }

  public void beginTransition() {
    throw null;
  }

  public void endTransition() {
    throw null;
  }

  public void transformMatrixToLocal(View view, Matrix matrix) {
    throw null;
  }

  public void transformMatrixToGlobal(View view, Matrix matrix) {
    throw null;
  }

  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    throw null;
  }

  public void setTransitionVisibility(View view, int visibility) {
    // The lookup is tried only on the first call. After a failure, later calls find a null field
    // and leave the view unchanged.
    if (!fieldFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        // setAccessible lets the declared field be read and written past Java access checks.
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i(
            "ViewUtilsBase", "fetchViewFlagsField: ");
      }
      fieldFetched = true;
    }

    if (viewFlagsField != null) {
      try {
        // Only the masked bits are replaced. For example, flags 0x18 set to View.INVISIBLE (4)
        // become (0x18 & ~0xc) | 4 = 0x14. The visibility value must stay within those bits, or it
        // alters other flags.
        int viewFlags = viewFlagsField.getInt(view);
        // 0xc masks the visibility bits of the view flags.
        viewFlagsField.setInt(view, (viewFlags & ~0xc) | visibility);
      } catch (IllegalAccessException ignore) {
      }
    }
  }

  /**
   * Each value must be a Collection. It is copied into an ImmutableSet under the same key, so
   * duplicate elements collapse.
   */
  public static ImmutableMap toImmutableListMap(Map map) {
    ImmutableMapBuilder builder = ImmutableMap.builder();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      builder.put(entry.getKey(), ImmutableSet.copyOf((Collection) entry.getValue()));
    }
    return builder.build();
  }

  /**
   * Returns the set stored under key; an absent key fails the null check.
   */
  public static final ImmutableSet getRequiredList(String key, ImmutableMap map) {
    ImmutableSet val = (ImmutableSet) map.get(key);
    Preconditions.checkNotNull(val);
    return val;
  }

  /**
   * Same lookup and null check as getRequiredList.
   */
  public static final ImmutableSet getNonNullList(String key, ImmutableMap map) {
    ImmutableSet val = (ImmutableSet) map.get(key);
    Preconditions.checkNotNull(val);
    return val;
  }

  public static LookupCallbacks getLookupCallbacks(Context context) {
    return (LookupCallbacks)
        ComponentLocator.get(context, LookupCallbacks.class);
  }

  /**
   * CallTask runs on the background executor from BackgroundComponent. Its result is cast to
   * ProtoMessage and looked up by handler; the future gives the lookup's result.
   */
  public static ListenableFuture submitCallTask(PhoneLookupContributor handler, Context context, Call call) {
    BackgroundComponent component =
        (BackgroundComponent) ComponentLocator.get(context, BackgroundComponent.class);
    // The background result is cast to ProtoMessage and passed to handler.lookup through
    // DirectExecutor.INSTANCE. The returned future gives that lookup's result.
    return FutureTransforms.transformAsync(
        component.backgroundExecutor().submit(Callables.wrapCallable(new CallTask(call, context))),
        result -> handler.lookup((ProtoMessage) result),
        DirectExecutor.INSTANCE);
  }

  /**
   * Maps 0, 1 and 2 to 1, 2 and 3. Any other value, negative ones included, maps to 0; for
   * example, 2 gives 3 and 7 gives 0.
   */
  public static int remapState(int callState) {
    int remapException;
    switch (callState) {
      case 0:
        remapException = 1;
        break;
      case 1:
        remapException = 2;
        break;
      case 2:
        remapException = 3;
        break;
      default:
        remapException = 0;
        break;
    }
    return remapException;
  }

  public static DialerEntryPoint getDialerEntryPoint(Context context) {
    DialerEntryPoint dialerEntryPoint =
        (DialerEntryPoint) ComponentLocator.get(context, DialerEntryPoint.class);
    return dialerEntryPoint;
  }

  public static SharedEntryPoint getSharedEntryPoint(Context context) {
    SharedEntryPoint sharedEntryPoint =
        (SharedEntryPoint) ComponentLocator.get(context, SharedEntryPoint.class);
    return sharedEntryPoint;
  }

  /**
   * Data.validate runs on the new object before it is returned, so the map is checked when the
   * wrapper is created.
   */
  public static Data wrapAsBundle(Map map) {
    Data wrapper = new Data(map);
    Data.validate(wrapper);
    return wrapper;
  }

  /**
   * Copies every entry of map0 into map1, and keys must be Strings. Nulls, boxed Boolean, Byte,
   * Integer, Long, Float and Double values, Strings and arrays of those go in unchanged. Primitive
   * arrays are boxed, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type, such as Character,
   * throws IllegalArgumentException, and entries visited before it stay copied.
   */
  public static void copyValuesInto(Map map0, Map map1) {
    for (Map.Entry entry : (Set<Map.Entry>) map0.entrySet()) {
      String s = (String) entry.getKey();
      Object o = entry.getValue();
      if (o == null) {
        map1.put(s, null);
        continue;
      }
      Class clazz = o.getClass();
      if (clazz == Boolean.class || clazz == Byte.class || clazz == Integer.class || clazz == Long.class || clazz == Float.class || clazz == Double.class || clazz == String.class || clazz == Boolean[].class || clazz == Byte[].class || clazz == Integer[].class || clazz == Long[].class || clazz == Float[].class || clazz == Double[].class || clazz == String[].class) {
        map1.put(s, o);
        continue;
      }
      if (clazz == boolean[].class) {
        map1.put(s, Data.boxBooleans((boolean[]) o));
        continue;
      }
      if (clazz == byte[].class) {
        map1.put(s, Data.boxBytes((byte[]) o));
        continue;
      }
      if (clazz == int[].class) {
        map1.put(s, Data.boxInts((int[]) o));
        continue;
      }
      if (clazz == long[].class) {
        map1.put(s, Data.boxLongs((long[]) o));
        continue;
      }
      if (clazz == float[].class) {
        map1.put(s, Data.boxFloats((float[]) o));
        continue;
      }
      if (clazz == double[].class) {
        map1.put(s, Data.boxDoubles((double[]) o));
        continue;
      }
      throw new IllegalArgumentException(String.format("Key %s has invalid type %s", s, clazz));
    }
  }

  /**
   * Stores label under key, replacing any earlier value.
   */
  public static void putEntry(String key, String label, Map target) {
    target.put(key, label);
  }

}

/*
 * Independent static helpers that share no state. They decode Base64 string arrays, skip an XML
 * element, parse a selector element into a ColorStateList, check a permission together with its
 * app op, validate a database name, instantiate a generated "_Impl" class by reflection, tag a
 * view with a lifecycle owner, and check for null. Each method works only on its arguments, so
 * they can be called in any order.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.StateSet;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CompatUtils {

    public CompatUtils() {
        new HashMap<>();
    }

    /**
     * Decodes each string with flag 0 (Base64.DEFAULT) and keeps the input order. An empty array
     * gives an empty list, and a malformed string makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static List decodeBase64Strings(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            arrayList.add(Base64.decode(str, 0));
        }
        return arrayList;
    }

    /**
     * Call this with the parser on a start tag. It reads events until that tag's matching end tag,
     * counting depth up on 2 (START_TAG) and down on 3 (END_TAG). For example, starting on <a> in
     * <a><b/></a>, the depth goes 1 to 2 at b, back to 1 at /b, and to 0 at /a, where the loop
     * stops.
     */
    public static void skipCurrentTag(XmlPullParser xmlPullParser)
            throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }

    /**
     * Call this with the parser on a "selector" start tag; any other tag throws
     * XmlPullParserException with the parser position. Each direct "item" child becomes one entry:
     * its color with the alpha scaled by an optional multiplier, plus a state spec built from its
     * remaining attributes. Parsing stops at the selector's end tag or at the end of the document.
     */
    public static ColorStateList createColorStateListFromXml(Resources res,
                                   XmlPullParser xml,
                                   AttributeSet attrs,
                                   Resources.Theme theme)
            throws IOException, XmlPullParserException {

        TypedArray a;
        int stateSpecSize;
        String xmlName = xml.getName();
        if (!xmlName.equals("selector")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid color state list tag " + xmlName);
        }
        // Both arrays start with capacity 20 and grow in step through RoomDbUtil.growSize, so the
        // color at index i always belongs to the state spec at index i.
        int[][] stateSpecList = new int[20][];
        int[] colorAlphaList = new int[20];
        int colorAlphaListSize = 0;
        // Only elements at the direct-child depth count as items, and an end tag that returns
        // above that depth ends the selector.
        int innerDepth = xml.getDepth() + 1;
        while (true) {
            int event = xml.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                break;
            }
            if ((event == XmlPullParser.START_TAG) && (depth <= innerDepth) && (xml.getName().equals("item"))) {
                int[] styleable = ColorStateListStyleable.ITEM;
                // With a theme, theme attribute references inside the item are resolved; without
                // one, only plain resource values are read.
                if (theme == null) {
                    a = res.obtainAttributes(attrs, styleable);
                } else {
                    a = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
                }
                // A missing color defaults to -65281. The alpha multiplier stays 1.0 unless index
                // 1 or, failing that, index 2 has a value.
                int baseColor = a.getColor(0, -65281);
                float alphaMod = 1.0F;
                if (a.hasValue(1)) {
                    alphaMod = a.getFloat(1, 1.0f);
                } else if (a.hasValue(2)) {
                    alphaMod = a.getFloat(2, 1.0f);
                }
                // The TypedArray is recycled before the state loop, which reads from attrs
                // directly instead.
                a.recycle();
                int attrCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attrCount];
                stateSpecSize = 0;
                for (int i3 = 0; i3 < attrCount; i3++) {
                    int attrResId = attrs.getAttributeNameResource(i3);
                    // Every attribute other than color, alpha and the one extra resource id is
                    // treated as a state. A true value stores the positive id and a false value
                    // the negated id, which StateSet reads as "state must be off". For example,
                    // state_pressed="false" stores -id.
                    if ((attrResId != android.R.attr.color) && (attrResId != android.R.attr.alpha) && (attrResId != 2130968626)) {
                        int i6 = stateSpecSize + 1;
                        if (!attrs.getAttributeBooleanValue(i3, false)) {
                            attrResId = -attrResId;
                        }
                        stateSpec[stateSpecSize] = attrResId;
                        stateSpecSize = i6;
                    }
                }
                // Trims the array to the states actually recorded, dropping the slots left unused
                // by skipped attributes.
                stateSpec = StateSet.trimStateSet(stateSpec, stateSpecSize);
                int alpha = Color.alpha(baseColor);
                // Keeps the RGB bits and replaces the alpha byte with the rounded product. For
                // example, alpha 255 times 0.5 gives round(127.5) = 128.
                int modifiedColor = 0xffffff & baseColor | Math.round(alpha * alphaMod) << 24;
                int newSize = colorAlphaListSize + 1;
                if (newSize > colorAlphaList.length) {
                    int[] newColorAlphaList = new int[RoomDbUtil.growSize(colorAlphaListSize)];
                    System.arraycopy(colorAlphaList, 0, newColorAlphaList, 0, colorAlphaListSize);
                    colorAlphaList = newColorAlphaList;
                }
                colorAlphaList[colorAlphaListSize] = modifiedColor;
                if (newSize > stateSpecList.length) {
                    int[][] newStateSpecList = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), RoomDbUtil.growSize(colorAlphaListSize));
                    System.arraycopy(stateSpecList, 0, newStateSpecList, 0, colorAlphaListSize);
                    stateSpecList = newStateSpecList;
                }
                stateSpecList[colorAlphaListSize] = stateSpec;
                colorAlphaListSize = newSize;
            }
        }
        // Both arrays are trimmed to the item count, so a selector with no items yields an empty
        // ColorStateList.
        int[] colorAlphaListFinal = new int[colorAlphaListSize];
        int[][] stateSpecListFinal = new int[colorAlphaListSize][];
        System.arraycopy(colorAlphaList, 0, colorAlphaListFinal, 0, colorAlphaListSize);
        System.arraycopy(stateSpecList, 0, stateSpecListFinal, 0, colorAlphaListSize);
        return new ColorStateList(stateSpecListFinal, colorAlphaListFinal);
    }

    /**
     * Returns 0 when granted, and -1 when the permission check fails or no package can be found
     * for the uid. Returns -2 when the permission is granted but its app op is refused. A
     * permission with no app op is decided by the first check alone.
     */
    public static int checkSelfPermission(Context context, String str) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, pid, uid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(str);
        if (permissionToOp != null) {
            // If the context gives no package name, the first package sharing this process's uid
            // is used for the app-op check.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null) {
                    return -1;
                }
                if (packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            if (context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) != 0) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * A name that is empty after trimming is rejected with IllegalArgumentException; a null name
     * fails in trim before that check runs.
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class cls,
                       String str) {
        if (str.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, cls, str);
    }

    /**
     * Builds the generated class name by dropping the package, turning nested-class dots into
     * underscores and appending "_Impl". For example, a.b.Outer.Db becomes a.b.Outer_Db_Impl. The
     * class is then loaded and initialized with the given class's loader and instantiated through
     * its no-arg constructor. Each reflection failure is rethrown as a RuntimeException with its
     * own message.
     */
    public static Object getGeneratedImplementation(Class cls) {
        String name = cls.getPackage().getName();
        String canonicalName = cls.getCanonicalName();
        if (!name.isEmpty()) {
            canonicalName = canonicalName.substring(name.length() + 1);
        }
        String concat = canonicalName.replace('.', '_') + "_Impl";
        String className = concat;
        if (!name.isEmpty()) {
            className = name + "." + concat;
        }
        try {
            return Class.forName(className, true,
                    cls.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + cls.getCanonicalName() + ". " + concat + " does not exist");
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("Cannot access the constructor" + cls.getCanonicalName());
        } catch (InstantiationException e3) {
            throw new RuntimeException("Failed to create an instance of " + cls.getCanonicalName());
        }
    }

    public static void setViewOwner(View view,
                         LifecycleOwner owner) {
        // Reading the owner back requires the same tag id.
        view.setTag(2131428586, owner);
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

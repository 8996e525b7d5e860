package unnamed;

import java.lang.reflect.Method;

/**
 * Makes typefaces on Android 7 (API 24 and 25). It is used only where the platform's private
 * method that adds a font to a family ({@link #privateMethod}) can be found; null otherwise.
 */
public class TypefaceCreatorApi24 extends TypefaceCreatorBase {
  public static final Method privateMethod = findAddFontMethod();

  private static Method findAddFontMethod() {
    try {
      Class<?> fontFamily = Class.forName("android.graphics.FontFamily");
      return fontFamily.getMethod(
          "addFontWeightStyle",
          java.nio.ByteBuffer.class,
          Integer.TYPE,
          java.util.List.class,
          Integer.TYPE,
          Boolean.TYPE);
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      return null;
    }
  }
}

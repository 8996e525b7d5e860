package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text helpers for logs of packs and files. */
public final class TextUtil {

  private TextUtil() {}

  /** Returns each element passed through {@code describe}, joined with ", ". */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static String join(Iterable elements, Function describe) {
    StringBuilder text = new StringBuilder();
    String separator = "";
    for (Object element : elements) {
      text.append(separator).append(describe.apply(element));
      separator = ", ";
    }
    return text.toString();
  }

  /** Returns the time {@code millis} since the epoch as local "yyyy-MM-dd HH:mm:ss.SSS". */
  public static String formatTimestamp(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
  }
}

package unnamed;

import androidx.work.Data;
import java.util.Map;

/** Makes the input data that scheduled work starts with. */
public final class WorkDataUtil {
  private WorkDataUtil() {}

  public static Data fromMap(Map<String, Object> values) {
    return new Data(values);
  }
}

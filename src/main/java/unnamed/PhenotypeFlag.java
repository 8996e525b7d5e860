package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for a server-controlled flag (the experiment flag service is not available): a flag
 * has a default value, which a value kept in the app's "phenotype_flags" preferences under the
 * flag's full name replaces.
 */
public final class PhenotypeFlag {
  static final String PREFERENCES = "phenotype_flags";
  private static volatile Context appContext;

  public final String name;
  private final Object defaultValue;

  PhenotypeFlag(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  /** Lets flags read their kept values; before this, flags give their defaults. */
  public static void initialize(Context context) {
    appContext = context.getApplicationContext();
  }

  static SharedPreferences preferences() {
    Context context = appContext;
    return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  /** The kept value, if it has the flag's type, else the default. */
  public Object getValue() {
    SharedPreferences preferences = preferences();
    if (preferences == null) {
      return defaultValue;
    }
    Object value = preferences.getAll().get(name);
    if (value == null) {
      return defaultValue;
    }
    if (defaultValue instanceof Integer && value instanceof Long) {
      return (int) (long) (Long) value;
    }
    if (defaultValue instanceof Long && value instanceof Integer) {
      return (long) (Integer) value;
    }
    return defaultValue.getClass().isInstance(value) ? value : defaultValue;
  }
}

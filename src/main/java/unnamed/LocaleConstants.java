/*
 * Exposes Locale.US as a package-level constant.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConstants {
  static final Locale US = Locale.US;
}

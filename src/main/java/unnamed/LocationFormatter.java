package unnamed;

import java.util.Locale;

/** Writes a location as "latitude, longitude" in degrees, to six decimals. */
public final class LocationFormatter {
  private LocationFormatter() {}

  public static String format(double latitude, double longitude) {
    return String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
  }
}

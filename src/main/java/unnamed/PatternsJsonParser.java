/*
 * Parses JSON object text into an immutable map from integer country code to an immutable list of
 * pattern strings. Each key must be a decimal integer and each value an array of strings; for
 * example, {"1": ["x", "y"]} yields 1 mapped to [x, y]. On a JSON error it logs the cause with the
 * raw text and returns the entries put before the failure, possibly none.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PatternsJsonParser implements Lazy {
  private final BindingProvider configSupplier;

  public PatternsJsonParser(BindingProvider configSupplier) {
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    // The raw JSON text comes from the binding provider.
    String configJson = (String) this.configSupplier.a();
    ImmutableMapBuilder configBuilder = ImmutableMap.builder();

    try {
      JSONObject root = new JSONObject(configJson);
      Iterator<String> keys = root.keys();

      while (keys.hasNext()) {
        String key = keys.next();
        // A key that is not a decimal integer throws NumberFormatException, which the JSON catch
        // below does not handle.
        int ccode = Integer.parseInt(key);
        JSONArray arr = root.getJSONArray(key);
        ImmutableListBuilder patternsBuilder = ImmutableList.builder();
        for (int i = 0; i < arr.length(); i++) {
          patternsBuilder.add(arr.getString(i));
        }
        configBuilder.put(ccode, patternsBuilder.build());
      }
    } catch (JSONException e) {
      LogBuilder logBuilder = (LogBuilder) PhoneNumberVariationsConfigProvider.logger.atSevere();
      logBuilder.withCause(e);
      logBuilder.withLogSite(
          "com/android/dialer/phonenumbervariations/PhoneNumberVariationsConfigProvider",
          "parsePhoneNumberVariations",
          59,
          "PhoneNumberVariationsConfigProvider.java");
      logBuilder.log("Unable to parse patterns of %s.", configJson);
    }

    return configBuilder.build();
  }
}

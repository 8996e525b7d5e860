/*
 * Does one reverse-geocoding lookup for a Location. It builds a geocode JSON request from the
 * coordinates and device language, lets the GeocodingUrlResolver turn it into a URL, and fetches
 * it with HttpURLConnection. It then shortens the first result's formatted_address into the
 * returned string. ReverseGeocoder submits call to its executor; call logs any Exception and
 * returns an empty Optional instead. The context and fetcher are read from the ReverseGeocoder
 * passed in.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReverseGeocodeCallable implements Callable<Optional<String>> {
  private final ReverseGeocoder reverseGeocoder;
  /**
   * May be null, which getAddress logs and answers with an empty result.
   */
  private final Location location;

  public ReverseGeocodeCallable(ReverseGeocoder reverseGeocoder, Location location){
    this.reverseGeocoder = reverseGeocoder;
    this.location = location;
  }

  @Override
  public Optional<String> call(){
    try {
      return getAddress(reverseGeocoder, location);
    } catch (AuthException ex) {
      ReverseGeocoder.LOGGER
          .atSevere()
          .withCause(ex)
          .X("com/android/dialer/geocoding/ReverseGeocoder", "getAddress", 146, "ReverseGeocoder.java")
          .q("AuthException");
    } catch (JSONException ex) {
      ReverseGeocoder.LOGGER
          .atSevere()
          .withCause(ex)
          .X("com/android/dialer/geocoding/ReverseGeocoder", "getAddress", 149, "ReverseGeocoder.java")
          .q("JSONException");
    } catch (Exception ex) {
      ReverseGeocoder.LOGGER
          .atSevere()
          .withCause(ex)
          .X("com/android/dialer/geocoding/ReverseGeocoder", "getAddress", 152, "ReverseGeocoder.java")
          .q("Exception!!!");
    }
    // Reached only after one of the logged exceptions.
    return Optional.empty();
  }

  private static Optional<String> getAddress(ReverseGeocoder reverseGeocoder, Location location)
      throws AuthException, JSONException, IOException {
    if (location == null) {
        ReverseGeocoder.LOGGER
          .atSevere()
          .X("com/android/dialer/geocoding/ReverseGeocoder", "getAddress", 82, "ReverseGeocoder.java")
          .q("no location provided");
      return Optional.empty();
    }
    try {
      // The request string is the full URL, including the key query parameter.
      String request = getRequest(reverseGeocoder.context, location.getLatitude(), location.getLongitude());
      // Tags this thread's socket traffic for TrafficStats accounting; the finally clears it, so
      // the tag does not carry over to later work on the same thread.
      TrafficStats.setThreadStatsTag(6);

      // A missing body makes the JSONObject constructor fail, which ends up as an empty result.
      JSONObject response = new JSONObject(getRequestAsString(reverseGeocoder.fetcher, request));

      String address = null;
      // Only the first result is used; an absent or empty results array leaves address null.
      JSONArray results = response.optJSONArray("results");
      if ((results != null) && (results.length() > 0)) {
        JSONObject addressResult = results.optJSONObject(0);
        if (addressResult != null) {
          // getString throws JSONException when formatted_address is absent, which call logs.
          address = addressResult.getString("formatted_address");

          // Looks for the first component typed premise whose short_name, or else long_name,
          // starts the address, and drops that prefix up to and including the next comma. For
          // example, "X1, B, C, USA" with short_name "X1" finds the comma at 2 and keeps "B, C,
          // USA".
          JSONArray addressComponents = addressResult.optJSONArray("address_components");
          if (addressComponents != null) {
            boolean localizedNumberPresent = false;
            for (int i = 0; !localizedNumberPresent && (i < addressComponents.length()); i++) {
              JSONObject addressComponent = addressComponents.optJSONObject(i);
              JSONArray types = addressComponent.optJSONArray("types");
              if (types != null) {
                for (int j = 0; j < types.length(); j++) {
                  String type = types.getString(j);
                  if ("premise".equals(type)) {
                    String localizedNumber = null;
                    if (addressComponent.has("short_name")
                        && address.startsWith(addressComponent.getString("short_name"))) {
                      localizedNumber = addressComponent.getString("short_name");
                    } else if (addressComponent.has("long_name")
                        && address.startsWith(addressComponent.getString("long_name"))) {
                      localizedNumber = addressComponent.getString("long_name");
                    }
                    if (localizedNumber != null) {
                      // The search starts after the matched prefix. With no later comma, indexOf
                      // gives -1 and the address is kept whole, but the premise search still ends.
                      int index = address.indexOf(',', localizedNumber.length());
                      if ((index > 0) && (index < address.length())) {
                        address = address.substring(index + 1).trim();
                      }
                      localizedNumberPresent = true;
                      break;
                    }
                  }
                }
              }
            }
          }
          // Removes the trailing ", USA": three letters plus comma and space. "B, C, USA" has
          // length 9, so substring(0, 4) gives "B, C".
          if (address.endsWith(", USA")) {
            address = address.substring(0, address.length() - "USA".length() - 2);
          }
        }
      }
      // Address is still null when no usable first result was found, giving an empty Optional.
      return Optional.ofNullable(address);
    } finally {
      TrafficStats.clearThreadStatsTag();
    }
  }

  /**
   * A null byte array passes through as null. Bytes are decoded with the platform default charset,
   * and the body is redacted before it is logged.
   */
  private static String getRequestAsString(GeocodingUrlResolver fetcher, String request)
      throws AuthException, IOException {
    byte[] response = sendRequestAsByteArray(fetcher, request);
    if (response == null) {
      return null;
    }
    String body = new String(response);
    GeocodingUrlResolver.LOGGER
        .atInfo()
        .X("com/android/dialer/geocoding/HttpFetcher", "getRequestAsString", 201, "HttpFetcher.java")
        .log("response body: %s", LogUtil.redact(body));
    return body;
  }

  /** Returns the body of a successful response, or null when there is no url or the response is bad. */
  private static byte[] sendRequestAsByteArray(GeocodingUrlResolver fetcher, String request)
      throws AuthException, IOException {
    // When the resolver yields no URL, nothing is sent and null is returned.
    URL url = fetcher.rewriteUrl(request);
    if (url == null) {
      return null;
    }
    long startTime = SystemClock.uptimeMillis();
    InputStream stream = null;
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("GET");
      int responseCode = connection.getResponseCode();
      GeocodingUrlResolver.LOGGER
          .atInfo()
          .X("com/android/dialer/geocoding/HttpFetcher", "sendRequestAsByteArray", 85, "HttpFetcher.java")
          .log("response code: %d", responseCode);
      boolean isBadResponse;
      // Any 2xx code counts as success. For example, 204 / 100 is 2 and reads the normal stream,
      // while 404 gives 4 and reads the error stream.
      if (responseCode / 100 == 2) {
        stream = connection.getInputStream();
        isBadResponse = false;
      } else {
        stream = connection.getErrorStream();
        isBadResponse = true;
      }

      // The whole body is buffered in memory, read 1024 bytes at a time, before its status is
      // acted on.
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int read;
      while ((read = stream.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }

      if (isBadResponse) {
        // The query holds the api key, so only host and path are logged.
        GeocodingUrlResolver.LOGGER
            .atInfo()
            .X("com/android/dialer/geocoding/HttpFetcher", "handleBadResponse", 237, "HttpFetcher.java")
            .log("Got bad response code: %s, from url: %s", output.toByteArray(), url.getHost() + url.getPath());
        // Only 401 becomes AuthException; every other non-2xx code gives null.
        if (responseCode == 401) {
          throw new AuthException();
        }
        return null;
      }

      byte[] response = output.toByteArray();
      GeocodingUrlResolver.LOGGER
          .atInfo()
          .X("com/android/dialer/geocoding/HttpFetcher", "sendRequestAsByteArray", 111, "HttpFetcher.java")
          .log("received %d bytes", response.length);
      // The elapsed time covers opening the connection through reading the body, on the uptime
      // clock, which does not count deep sleep.
      long endTime = SystemClock.uptimeMillis();
      GeocodingUrlResolver.LOGGER
          .atInfo()
          .X("com/android/dialer/geocoding/HttpFetcher", "sendRequestAsByteArray", 113, "HttpFetcher.java")
          .log("fetch took %d ms", endTime - startTime);
      return response;
    } finally {
      // Runs on every exit path, including the bad-response returns and thrown exceptions, so the
      // stream and connection are released.
      IoUtil.closeQuietly(stream);
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * Builds an https request for the geocode JSON endpoint on the maps API host. Latitude and
   * longitude are joined with a comma in Java's double format, for example 1.5 and -2.25 give
   * "1.5,-2.25". The language comes from the context's locale.
   */
  private static String getRequest(Context context, double latitude, double longitude) {
    Uri uri = new Uri.Builder()
        .scheme("https")
        .authority("maps.googleapis.com")
        .appendPath("maps")
        .appendPath("api")
        .appendPath("geocode")
        .appendPath("json")
        .appendQueryParameter("latlng", new StringBuilder(49).append(latitude).append(",").append(longitude).toString())
        .appendQueryParameter("language", LocaleUtils.getLocale(context).getLanguage())
        .appendQueryParameter("key", "YOUR_API_KEY")
        .build();

    return uri.toString();
  }
}

package unnamed;

import android.net.Uri;
import java.util.regex.Pattern;

/**
 * Builds sized urls of images on the FIFE image servers: the size goes in an option suffix after
 * "=" at the end of the path ("=w100-h50"), replacing any options the url had.
 */
public final class FifeUrlBuilder {
  private static final Pattern FIFE_HOST =
      Pattern.compile("^(lh\\d+\\.(googleusercontent|ggpht)\\.com|.*\\.googleusercontent\\.com)$");

  private FifeUrlBuilder() {}

  /** Whether the url is on a FIFE image server. */
  public static boolean isFifeUrl(String url) {
    if (url == null) {
      return false;
    }
    String host = Uri.parse(url).getHost();
    return host != null && FIFE_HOST.matcher(host).matches();
  }

  /** The url of the image sized to width by height; a size of 0 or less is left out. */
  public static String buildUrl(String url, int width, int height) {
    Uri uri = Uri.parse(url);
    String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
    int options = path.lastIndexOf('=');
    if (options > path.lastIndexOf('/')) {
      path = path.substring(0, options);
    }
    StringBuilder size = new StringBuilder();
    if (width > 0) {
      size.append('w').append(width);
    }
    if (height > 0) {
      size.append(size.length() == 0 ? "" : "-").append('h').append(height);
    }
    if (size.length() > 0) {
      path = path + "=" + size;
    }
    return uri.buildUpon().encodedPath(path).build().toString();
  }
}

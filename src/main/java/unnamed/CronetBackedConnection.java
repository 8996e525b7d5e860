package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the URL connection that a Cronet engine opens (Cronet, the Chromium network stack,
 * is not rebuilt): an HTTP connection carried by Cronet rather than by the platform.
 */
public abstract class CronetBackedConnection extends HttpURLConnection {
  protected CronetBackedConnection(URL url) {
    super(url);
  }
}

package org.chromium.net;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for Chromium's network engine (Cronet), which is not on this device: a connection it
 * opens is the platform's own URL connection to the same address.
 */
public class CronetEngine {
  public CronetEngine() {}

  /** Opens a connection to the URL. */
  public URLConnection openConnection(URL url) throws IOException {
    return url.openConnection();
  }
}

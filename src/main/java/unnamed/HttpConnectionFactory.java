package unnamed;

import java.net.HttpURLConnection;

/** Opens HTTP connections and releases the engine behind them. */
public interface HttpConnectionFactory {
  HttpURLConnection openConnection(String url);

  void applyTrafficTag(HttpURLConnection connection, int trafficTag);

  void disconnect();

  void close();
}

package unnamed;

import android.net.Uri;

/**
 * Content that is watched for changes across the app: its uri, whether it is watched, the
 * observer that handles its changes, and a name for logs.
 */
public interface DataSource {
  Uri getUri();

  boolean isEnabled();

  ExecutorContentObserver getObserver();

  String getName();
}

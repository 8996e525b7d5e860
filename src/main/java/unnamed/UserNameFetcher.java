package unnamed;

import android.content.Context;

/** Utility class to fetch and return the local user's name. */
public final class UserNameFetcher {

  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/emergencypanel/impl/UserNameFetcher");
  public final Context context;
  public final ListeningExecutorService executor;

  /**
   * Stores the context and executor as given; neither is checked for null.
   */
  public UserNameFetcher(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

}

package unnamed;

import java.util.List;

/**
 * Takes the blocked numbers that the warm-up read into the cache of the blocked-number query
 * handler, so that the first incoming calls are checked without a query.
 */
public final class SpamDataSource implements SuccessCallback {
  private final DialerModule module;

  public SpamDataSource(DialerModule module) {
    this.module = module;
  }

  @Override
  public void onSuccess(Object result) {
    for (Object number : (List) result) {
      FilteredNumberAsyncQueryHandler.blockedNumberCache.put((String) number, true);
    }
  }
}

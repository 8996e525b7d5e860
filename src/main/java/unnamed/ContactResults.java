package unnamed;

import android.content.Context;

/**
 * The smart dial search of the contacts: the query typed on the dialpad and its context. The
 * component's shared instance holds the request of the current search.
 */
public final class ContactResults {
  public final Context context;
  public final String query;
  public ContactResults request;

  public ContactResults(Context context, String query) {
    this.context = context;
    this.query = query;
  }

  /** The request of a search for the query. */
  public static ContactResults createDirectoryRequest(Context context, String query) {
    return new ContactResults(context, query);
  }
}

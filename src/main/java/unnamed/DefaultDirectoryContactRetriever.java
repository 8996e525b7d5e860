/*
 * Starts three contact searches for one query on the given executor and returns a future for their
 * merged list. ContactFilterCallable, AltNameSearchTask and SnippetSearchTask are each submitted
 * as a separate task. ContactMergeCallable then reads all three results, filters them by
 * EXCLUDED_ACCOUNT_TYPES and sorts them in the order from sortOrderProvider.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

// Runs three contact queries in parallel and merges their results.
public final class DefaultDirectoryContactRetriever implements DirectoryCursorLoaderFactory {

  private final ListeningExecutorService executor;
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl");
  public final SortOrderProvider sortOrderProvider;

  public static final String[] PROJECTION = new String[] { "_id", "display_name", "display_name_alt", "snippet" };
  /**
   * ContactMergeCallable drops contacts whose only raw contacts have one of these account types. A
   * raw contact with a null account type is kept.
   */
  public static final ImmutableSet EXCLUDED_ACCOUNT_TYPES = ImmutableSet.of("com.whatsapp", "com.google.android.apps.tachyon");
  public static final Uri PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon().appendQueryParameter("remove_duplicate_entries", "true").build();

  public DefaultDirectoryContactRetriever(
      ListeningExecutorService executor,
      SortOrderProvider sortOrderProvider) {
    this.executor = executor;
    this.sortOrderProvider = sortOrderProvider;
  }

  @Override
  public final ListenableFuture createLoader(
          Context context,
          String query,
          boolean countryDetectorResult) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    int lineNumber = 110;
    logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl",
        "query", lineNumber, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder.log("searching for %s", LogUtil.redact(query));
    Preconditions.checkNotNull(query);

    ListenableFuture firstFuture = executor.submit
        (Callables.wrapCallable(
        new ContactFilterCallable(context, query)));
    ListenableFuture secondFuture = executor.submit
        (Callables.wrapCallable(
        new AltNameSearchTask(context, query)));
    ListenableFuture thirdFuture = executor.submit
        (Callables.wrapCallable(
        new SnippetSearchTask(countryDetectorResult, context, query)));

    // The merge step is given DirectExecutor.INSTANCE rather than the pool. Only the snippet
    // search receives countryDetectorResult.
    return FutureTransforms.whenAllSucceed(firstFuture, secondFuture, thirdFuture).call(
        new ContactMergeCallable(this,
            context,
            firstFuture,
            secondFuture,
            thirdFuture),
        DirectExecutor.INSTANCE);
  }

}

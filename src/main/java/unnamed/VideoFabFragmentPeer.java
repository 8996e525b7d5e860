/*
 * Logic behind VideoFabFragment: it starts contact loads and replaces the child list fragment.
 * Both loaders pass their future to futureCallbacks.addCallback with CallbackMode.DONT_CARE and
 * the single SuggestionsCallback made in the constructor, so suggestions and search results reach
 * the list the same way.
 */
package unnamed;

import android.content.Context;
import android.provider.ContactsContract;

public final class VideoFabFragmentPeer {
  
  public final VideoFabFragment fragment;
  private final Scheduler3 futureCallbacks;
  private final VideoFabContactsQuery dataSource;
  public final Context context;
  public final DuoClientProvider tracer;
  public final ContactEventLogger contactsLoader;
  private final ResultListener callback;
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabFragmentPeer");
  
  
  public VideoFabFragmentPeer(Context context, VideoFabFragment fragment, VideoFabContactsQuery dataSource, Scheduler3 futureCallbacks, DuoClientProvider tracer,ContactEventLogger contactsLoader) {
    this.callback = new SuggestionsCallback(this);
    this.context = context;
    this.fragment = fragment;
    this.dataSource = dataSource;
    this.futureCallbacks = futureCallbacks;
    this.tracer = tracer;
    this.contactsLoader = contactsLoader;
  }
  
  
  /**
   * Submits a VideoFabContactsProducer on the data source's scheduler under the name
   * suggested_contacts, passing expanded to the producer unchanged.
   */
  public final void loadSuggestedContacts(boolean expanded) {
    futureCallbacks.addCallback(
      ((VideoFabContactsQuery) this.dataSource).scheduler 
          .submit(new VideoFabContactsProducer((VideoFabContactsQuery) this.dataSource, expanded), 
          "suggested_contacts"),   
    CallbackMode.DONT_CARE, callback);
  }
  
  /**
   * appendPath encodes the query as one extra path segment of the phone filter URI, so a query
   * containing '/' stays a single segment. Rows are turned into contacts by
   * VideoFabContactCursorConverter.INSTANCE on the data source executor, and that result goes with
   * VideoFabHeaderAdder.INSTANCE to DataSourceFactory.h on the same executor.
   */
  public final void searchContacts(String query) {
    futureCallbacks.addCallback(
        DataSourceFactory.h(
            ((VideoFabContactsQuery) this.dataSource).dataProvider.query(
              ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI.buildUpon().appendPath(query).build(), 
              VideoFabContactsQuery.PROJECTION,
              null, 
              null, 
              null, 
              VideoFabContactCursorConverter.INSTANCE, 
              ((VideoFabContactsQuery) this.dataSource).executor),
          VideoFabHeaderAdder.INSTANCE,
          ((VideoFabContactsQuery) this.dataSource).executor),
      CallbackMode.DONT_CARE, callback);
  }

  /**
   * Removes any fragment tagged RECYCLER_VIEW_FRAGMENT and adds a newly injected VideoFabFragment2
   * under that tag in one transaction. Each call therefore starts a fresh list, and
   * SuggestionsCallback finds that list by this tag.
   */
  public final void showRecyclerViewFragment() {
    FragmentActivityHost childFragmentManager = this.fragment.getChildFragmentManager();
    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
    Fragment2 existingFragment = childFragmentManager.findFragmentByTag("RECYCLER_VIEW_FRAGMENT");
    if (existingFragment != null) {
      beginTransaction.remove(existingFragment);
    }
    VideoFabFragment2 videoFabFragment = new VideoFabFragment2();
    FragmentComponentManager.inject(videoFabFragment);
    beginTransaction.add(R.id.video_fab_fragment_container, videoFabFragment, "RECYCLER_VIEW_FRAGMENT");
    beginTransaction.commit();
  }

}

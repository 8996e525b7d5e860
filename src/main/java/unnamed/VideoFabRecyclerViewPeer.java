/*
 * Builds the single adapter for the video FAB recycler view. Header, contact and promotion binders
 * are combined in a ViewBinderSelector, which picks a binder from each row's model type. The
 * contact and promotion binders share the given search bar module.
 */
package unnamed;

/** Peer of {@link VideoFabFragment2}; holds the adapter of its recycler view. */
public final class VideoFabRecyclerViewPeer {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabRecyclerViewFragmentPeer");
  public final DataAdapter adapter;

  public VideoFabRecyclerViewPeer(final SearchBarPeerModule searchBarPeerModule) {
    ContactViewBinder contactViewBinder = new ContactViewBinder(searchBarPeerModule);
    HeaderViewBinder headerViewBinder = new HeaderViewBinder();
    PromotionViewBinder promotionViewBinder = new PromotionViewBinder(searchBarPeerModule);
    DataAdapterBuilder dataAdapterBuilder = new DataAdapterBuilder();
    dataAdapterBuilder.viewBinderSelector = new ViewBinderSelector(headerViewBinder, contactViewBinder, promotionViewBinder);
    // The selector was assigned just above, so this check always passes here.
    Checks.checkNotNull(dataAdapterBuilder.viewBinderSelector, "No ViewBinder");
    Checks.checkArgument(true, "DataDiffer was provided without a StableIdFunction or Equivalence.");
    // The adapter receives only the selector; no differ or stable id function is passed.
    adapter = new DataAdapter(dataAdapterBuilder.viewBinderSelector);
  }
}

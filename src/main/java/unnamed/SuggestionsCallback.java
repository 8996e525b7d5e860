/*
 * Receives the lists from both contact loads in VideoFabFragmentPeer and puts them into the
 * adapter of the child fragment tagged RECYCLER_VIEW_FRAGMENT. If no such fragment exists, the
 * result is dropped. Failures are rethrown as IllegalStateException, and cancellation does
 * nothing.
 */
package unnamed;

import java.util.List;

final class SuggestionsCallback implements ResultListener {

  final VideoFabFragmentPeer peer;

  public SuggestionsCallback(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Object result) {
    List list = (ImmutableList) result;
    VideoFabFragment2 fragment = (VideoFabFragment2) peer.fragment.getChildFragmentManager().
        findFragmentByTag("RECYCLER_VIEW_FRAGMENT");
    if (fragment != null) {
      VideoFabRecyclerViewPeer peer = fragment.peer();
      LogBuilder logApi = (LogBuilder) VideoFabRecyclerViewPeer.LOGGER.atInfo();
      logApi.X("com/android/dialer/videofab/impl/VideoFabRecyclerViewFragmentPeer", "setData", 81, "VideoFabRecyclerViewFragmentPeer.java");
      logApi.q("setData");
      DataAdapter dataAdapter = peer.adapter;
      EntryPoints.checkMainThread();
      // items is replaced before any adapter call. s(0, size) follows when there were no items and
      // the new list is not null, u(0, old size) when items existed and the new list is null, and
      // n() otherwise.
      List originalItems = dataAdapter.items;
      dataAdapter.items = list;
      List previousItems = originalItems;
      if (previousItems == null && list != null) {
        dataAdapter.s(0, list.size());
        return;
      }
      if (previousItems == null || list != null) {
        dataAdapter.n();
        return;
      }
      dataAdapter.u(0, previousItems.size());
    }
  }
  
  
  @Override
  public final void onFailure(Throwable throwable) {
    throw new IllegalStateException(throwable.getMessage(), throwable);
  }
  
  
  @Override
  public final void onCancel() {
        
  }
}

package unnamed;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

/**
 * The search screen: loads the contacts matching the query into its search list, and places the
 * calls its rows ask for.
 */
public final class SearchFragment extends Fragment
    implements LoaderManager.LoaderCallbacks<Cursor>, CallHandler, LocationPermissionCallbacks {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/searchfragment/list/SearchFragment");

  /** Loader id of the contacts directory query. */
  private static final int CONTACTS_LOADER = 1;
  private static final int CONTACTS_PERMISSION_REQUEST = 1;
  private static final int LOCATION_PERMISSION_REQUEST = 2;

  /** What the search needs to know about calling (RTT support, from the RTT settings). */
  public static final class CallingState {
    public RttConfiguration rttConfiguration = RttConfiguration.UNSUPPORTED;
  }

  public final CallingState callingState = new CallingState();
  public SearchAdapter adapter;
  public RecyclerView recyclerView;
  public CallbackRegistrar businessInfoProvider = CallbackRegistrar.create(this, "SearchFragment.businessInfo");
  public String query;
  public int searchMode;
  /** How a call placed from the results was started. */
  public int callInitiationType;
  public boolean showBusinessSuggest;
  private boolean resultsReady;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    adapter = new SearchAdapter(getContext());
    adapter.callHandler = this;
    recyclerView = new RecyclerView(getContext());
    recyclerView.f(new LinearLayoutManager());
    recyclerView.d(adapter);
    recyclerView.setVisibility(resultsReady ? View.VISIBLE : View.INVISIBLE);
    if (PermissionUtil.hasContactsPermissions(getContext())) {
      getLoaderManager().initLoader(CONTACTS_LOADER, null, this);
    }
    return recyclerView;
  }

  /**
   * Searches for {@code query}; {@code callInitiationType} tells how a call placed from the results
   * was started (7: from the search bar).
   */
  public void setQuery(String query, int callInitiationType) {
    this.query = query;
    this.callInitiationType = callInitiationType;
    if (isAdded() && PermissionUtil.hasContactsPermissions(getContext())) {
      getLoaderManager().restartLoader(CONTACTS_LOADER, null, this);
    }
  }

  /** Leaves room of this height under the results, for what covers the screen's bottom. */
  public void setBottomInset(int inset) {
    if (recyclerView != null) {
      recyclerView.setPadding(
          recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), inset);
      recyclerView.setClipToPadding(false);
    }
  }

  public int getSearchMode() {
    return searchMode;
  }

  /** Shows the list once the first results are in. */
  public void onResultsReady() {
    resultsReady = true;
    if (recyclerView != null) {
      recyclerView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Places a call to {@code number}: type 1 voice, 2 carrier video, 3 Duo, 4 video of a type the
   * pre-call step lets the user choose.
   */
  public void startCall(
      String number, int ranking, int callType, CalleeIdMessage calleeId, boolean allowAssistedDial) {
    CallLogBuilder builder = CallIntent.newBuilder();
    builder.setNumber(number);
    builder.setIsVideoCall(callType != 1);
    builder.setVideoCallType(callType == 2 || callType == 3 ? callType : 1);
    builder.setAllowAssistedDial(allowAssistedDial);
    builder.setCalleeId(Optional.ofNullable(calleeId));
    CallStateUtil.startActivityFor(getContext(), builder);
  }

  @Override
  public void placeCall(String phoneNumber, int ranking, CalleeIdMessage calleeId, boolean displayVoice) {
    startCall(phoneNumber, ranking, 1, calleeId, true);
  }

  @Override
  public void placeCarrierVideoCall(String phoneNumber, int ranking, boolean displayVideo) {
    startCall(phoneNumber, ranking, 2, null, false);
  }

  @Override
  public void placeDuoVideoCall(String phoneNumber) {
    startCall(phoneNumber, -1, 3, null, false);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return new Cp2DefaultDirectoryContactCursorLoader(getContext(), query, true);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    onResultsReady();
    adapter.setContactsCursor(cursor);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    adapter.setContactsCursor(null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    boolean granted = grantResults.length > 0;
    for (int result : grantResults) {
      granted &= result == 0;
    }
    if (requestCode == CONTACTS_PERMISSION_REQUEST && granted) {
      getLoaderManager().restartLoader(CONTACTS_LOADER, null, this);
    } else if (requestCode == LOCATION_PERMISSION_REQUEST) {
      if (granted) {
        onPermissionGranted();
      } else {
        onPermissionDenied();
      }
    }
  }

  @Override
  public void onPermissionGranted() {
    adapter.hideLocationPrompt();
  }

  @Override
  public void onPermissionDenied() {}

  @Override
  public void onPermissionRequested() {}
}

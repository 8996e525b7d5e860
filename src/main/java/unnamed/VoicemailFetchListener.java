/*
 * Applies a fetched voicemail cursor to the fragment's call log adapter, then sets list bottom
 * padding and empty view visibility by whether any rows came back. If the fragment's activity is
 * gone or finishing, it closes the cursor instead.
 */
package unnamed;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

/** Listener function that takes the {@link Cursor} and sets it to call log adapter. */
final class VoicemailFetchListener implements SuccessCallback {

  private final VisualVoicemailCallLogFragment fragment;

  public VoicemailFetchListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    Cursor cursor = (Cursor) result;
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atInfo();
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$fetchVoicemails$3", 528, "VisualVoicemailCallLogFragment.java");
    logEntry.log("voicemails fetched");
    // Only a live, non-finishing activity takes the cursor; otherwise it is closed in the else
    // branch, since nothing else receives it here.
    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
      CallLogAdapter adapter = fragment.callLogAdapter;
      // The selection is reset before the cursor is swapped.
      adapter.selectedPosition = -1;
      adapter.changeCursor(cursor);
      // Non-empty results get bottom padding from a dimension resource and hide the empty view (8
      // is View.GONE). A null or empty cursor falls through to zero padding and shows it (0 is
      // View.VISIBLE).
      if (cursor != null && cursor.getCount() > 0) {
        RecyclerView recyclerView = fragment.recyclerView;
        // Only the bottom padding changes; start, top and end are read back and kept.
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(),
            fragment.recyclerView.getPaddingTop(), fragment.recyclerView.getPaddingEnd(),
            fragment.getResources().getDimensionPixelSize(2131165535));
        fragment.emptyContentView.setVisibility(8);
        return;
      }
      RecyclerView recyclerView = fragment.recyclerView;
      recyclerView.setPaddingRelative(recyclerView.getPaddingStart(),
          fragment.recyclerView.getPaddingTop(), fragment.recyclerView.getPaddingEnd(), 0);
      fragment.emptyContentView.setVisibility(0);
    } else if (cursor != null) {
      cursor.close();
    }
  }
}

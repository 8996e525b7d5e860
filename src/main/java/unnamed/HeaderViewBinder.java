package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows a header row of the video call list; header type 2 heads the search results. */
public final class HeaderViewBinder extends ViewBinder {
  /** The header above the contacts that match the search. */
  public static final int SEARCH_RESULTS = 2;

  @Override
  public final View createView(ViewGroup viewGroup) {
    TextView view = new TextView(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final void bindView(View view, Object model) {
    VideoFabHeaderModel header = (VideoFabHeaderModel) model;
    TextView textView = (TextView) view;
    if (header.headerType == SEARCH_RESULTS) {
      textView.setText(R.string.search_section_header_text);
    } else {
      textView.setText(null);
    }
  }
}

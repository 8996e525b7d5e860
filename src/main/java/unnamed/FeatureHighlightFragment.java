package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the feature highlight library's fragment. While started it lays a plain overlay
 * over the activity's content (the scrim color, the header and body texts, and the dismiss action
 * when there is one); a tap on the overlay dismisses it. It draws no pulse around the target.
 */
public class FeatureHighlightFragment extends Fragment2 {
  /** 0 not shown yet, 1 asked to show, 2 showing, 3 dismissed. */
  public int highlightState;

  private FeatureHighlightView overlay;

  @Override
  public void onStart() {
    super.onStart();
    Activity activity = getActivity();
    Bundle args = getArguments();
    if (activity == null || args == null || highlightState == 3) {
      return;
    }
    ViewGroup content = activity.findViewById(args.getInt("fh_confining_view_id", android.R.id.content));
    if (content == null) {
      return;
    }
    overlay = new FeatureHighlightView(activity);
    overlay.setId(R.id.gm_fh_fragment_container);
    overlay.setTag(R.id.gm_fh_fragment_tag, this);
    int scrim = args.getInt("fh_scrim_color", 0);
    overlay.setBackgroundColor(scrim != 0 ? scrim : Color.argb(0xCC, 0, 0, 0));
    LinearLayout texts = new LinearLayout(activity);
    texts.setOrientation(LinearLayout.VERTICAL);
    addText(texts, args.getCharSequence("fh_header_text"), args.getParcelable("fh_header_text_color"));
    addText(texts, args.getCharSequence("fh_body_text"), args.getParcelable("fh_body_text_color"));
    addText(
        texts,
        args.getCharSequence("fh_dismiss_action_text"),
        args.getParcelable("fh_dismiss_action_text_color"));
    overlay.addView(texts);
    overlay.setOnClickListener(view -> dismiss());
    content.addView(overlay);
    highlightState = 2;
  }

  @Override
  public void onStop() {
    removeOverlay();
    super.onStop();
  }

  /** Takes the highlight away and removes this fragment. */
  public void dismiss() {
    highlightState = 3;
    removeOverlay();
    FragmentActivityHost fragmentManager = getFragmentManager();
    if (fragmentManager != null && isAdded()) {
      fragmentManager.beginTransaction().remove(this).commit();
    }
  }

  private void removeOverlay() {
    if (overlay != null && overlay.getParent() instanceof ViewGroup) {
      ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
    overlay = null;
  }

  private static void addText(LinearLayout parent, CharSequence text, ColorStateList color) {
    if (text == null) {
      return;
    }
    TextView view = new TextView(parent.getContext());
    view.setText(text);
    view.setTextColor(color != null ? color : ColorStateList.valueOf(Color.WHITE));
    parent.addView(view);
  }
}

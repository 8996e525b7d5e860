/*
 * Builds the list dialog of responses and reports its outcome to the parent listener. A tap sets
 * chosen, passes the response on and dismisses the fragment. The dismiss callback then reports a
 * plain dismissal only while chosen is still false.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the work of {@link TextResponsesFragment}: lists the responses of its arguments, and hands
 * the one tapped to the fragment's {@link TextResponsesFragment.ResponseListener} parent.
 */
public final class TextResponsesFragmentPeer {
  private final TextResponsesFragment fragment;
  private final ClientInfoUtils clientInfo;
  private final GatedFeature textResponsesFeature;
  /**
   * The flag is never reset, so once a response is sent, later dismiss callbacks of this peer stay
   * silent.
   */
  private boolean chosen;

  public TextResponsesFragmentPeer(
      TextResponsesFragment fragment, ClientInfoUtils clientInfo, GatedFeature textResponsesFeature) {
    this.fragment = fragment;
    this.clientInfo = clientInfo;
    this.textResponsesFeature = textResponsesFeature;
  }

  Dialog createDialog() {
    // Missing arguments and a missing "options" list both become an empty list, so the dialog
    // shows no rows instead of failing.
    List<CharSequence> options =
        fragment.getArguments() == null
            ? new ArrayList<>()
            : fragment.getArguments().getCharSequenceArrayList("options");
    CharSequence[] items =
        (options == null ? new ArrayList<CharSequence>() : options).toArray(new CharSequence[0]);
    return new AlertDialog.Builder(fragment.getContext())
        .setItems(
            items,
            (dialog, which) -> {
              // The flag is set before dismiss() so that the dismissal's callback sees that a
              // response was chosen.
              chosen = true;
              TextResponsesFragment.ResponseListener listener = listener();
              if (listener != null) {
                listener.onTextResponseChosen(items[which]);
              }
              fragment.dismiss();
            })
        .create();
  }

  void onDismissed() {
    TextResponsesFragment.ResponseListener listener = listener();
    if (!chosen && listener != null) {
      listener.onTextResponsesDismissed();
    }
  }

  private TextResponsesFragment.ResponseListener listener() {
    // The parent is looked up on each call and may be null, which both callers check.
    return FragmentUtils.getParent(fragment, TextResponsesFragment.ResponseListener.class);
  }
}

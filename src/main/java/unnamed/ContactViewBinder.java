package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a contact row of the video call list: the contact's name, or its number when it has none.
 * A click sends a {@link VideoCallIconEvent} up the view tree, which places the video call.
 */
public final class ContactViewBinder extends ViewBinder {
  public final SearchBarPeerModule module;

  public ContactViewBinder(SearchBarPeerModule module) {
    this.module = module;
  }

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
    VideoFabContactModel contact = (VideoFabContactModel) model;
    ((TextView) view)
        .setText(TextUtils.isEmpty(contact.displayName) ? contact.number : contact.displayName);
    view.setOnClickListener(v -> EventBus.sendEvent(new VideoCallIconEvent(contact), v));
  }

  @Override
  public final void recycleView(View view) {
    view.setOnClickListener(null);
  }
}

package unnamed;

import android.view.View;

/** Binds an entry's view: the view it binds is {@link #b}. */
public final class ClickEventBinder {
  public View b;

  /** Sends the event up from the view, to the handlers registered on it, on each click. */
  public void bind(View view, Event2 event) {
    view.setOnClickListener(clicked -> EventBus.sendEvent(event, clicked));
  }
}

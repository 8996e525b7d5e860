package unnamed;

import android.view.View;

/**
 * The long-click listener of a voicemail entry, handed on through the screen's tracer: it passes
 * each long click to the wrapped listener.
 */
final class ListenerWrapper implements View.OnLongClickListener {
  private final Object tracer;
  private final View.OnLongClickListener delegate;

  public ListenerWrapper(Object tracer, View.OnLongClickListener delegate) {
    this.tracer = tracer;
    this.delegate = delegate;
  }

  @Override
  public boolean onLongClick(View view) {
    return delegate.onLongClick(view);
  }
}

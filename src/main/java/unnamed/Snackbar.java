/*
 * Builds a dark bar that holds a message and a hidden action button. It picks the view group to
 * show the bar in by walking up from the given view. The built layout goes to TransientBar
 * together with the duration. setAction later shows the button, or hides it again. A click on the
 * button runs the caller's listener first and then dismisses the bar with the action event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for the outside library's Snackbar: a short message, with an optional action button,
 * shown at the bottom of the nearest coordinator or content frame above the given view.
 */
public class Snackbar extends TransientBar {
  private final Button actionView;

  private Snackbar(ViewGroup parent, LinearLayout content, int duration) {
    super(parent, content, duration);
    // The message is added first and the button second in make, so the button is child 1; changing
    // that order in make would break this cast.
    actionView = (Button) content.getChildAt(1);
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    ViewGroup parent = findParent(view);
    if (parent == null) {
      // findParent returns null only when the walk met neither a coordinator nor any FrameLayout.
      throw new IllegalArgumentException("No suitable parent found from the given view.");
    }
    Context context = parent.getContext();
    float density = context.getResources().getDisplayMetrics().density;
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.HORIZONTAL);
    content.setGravity(Gravity.CENTER_VERTICAL);
    content.setBackgroundColor(0xFF323232);
    int padding = (int) (16 * density);
    // The left padding is the full 16 dp and the other sides get half of it; at density 2.0 that
    // is 32 px on the left and 16 px on the other sides.
    content.setPadding(padding, padding / 2, padding / 2, padding / 2);
    TextView message = new TextView(context);
    message.setTextColor(Color.WHITE);
    message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    message.setText(text);
    // A zero width with weight 1 lets the message take all the width the button leaves over.
    content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    Button action = new Button(context);
    // The button stays hidden until setAction gets both a text and a listener.
    action.setVisibility(View.GONE);
    action.setTextColor(0xFF8AB4F8);
    action.setBackgroundColor(Color.TRANSPARENT);
    content.addView(action, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new Snackbar(parent, content, duration);
  }

  public static Snackbar make(View view, int resId, int duration) {
    return make(view, view.getResources().getText(resId), duration);
  }

  /** The nearest coordinator above the view, else the window's content frame, else the last frame seen. */
  private static ViewGroup findParent(View view) {
    // Remembers the FrameLayout nearest the root seen so far, since each later frame replaces it.
    ViewGroup fallback = null;
    while (view != null) {
      if (view instanceof CoordinatorLayout) {
        return (ViewGroup) view;
      }
      if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          return (ViewGroup) view;
        }
        fallback = (ViewGroup) view;
      }
      // The walk stops when the parent is not a View, for example at the root of the hierarchy.
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return fallback;
  }

  public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
    // A null text or a null listener hides the button and removes any earlier listener.
    if (text == null || listener == null) {
      actionView.setVisibility(View.GONE);
      actionView.setOnClickListener(null);
    } else {
      actionView.setText(text);
      actionView.setVisibility(View.VISIBLE);
      actionView.setOnClickListener(clicked -> {
        listener.onClick(clicked);
        // The dismiss comes after the listener, so the callbacks see DISMISS_EVENT_ACTION only
        // once the action has run.
        dismiss(SnackbarCallback.DISMISS_EVENT_ACTION);
      });
    }
    return this;
  }

  public Snackbar setAction(int resId, View.OnClickListener listener) {
    return setAction(view.getResources().getText(resId), listener);
  }
}

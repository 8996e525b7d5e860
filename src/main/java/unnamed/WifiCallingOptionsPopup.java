/*
 * Builds a focusable popup and shows it at given coordinates. The constructor inflates the layout
 * and sets the header to the bidi-wrapped text. It adds one row per action, with that action's
 * icon and label. Each row's click goes to DismissPopupListener with the action's optional
 * descriptor, and rows whose descriptor is empty are disabled.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Optional;

/** Popup with a header and a list of options; options without an action are disabled. */
public final class WifiCallingOptionsPopup extends PopupWindow {

  private final Context context;
  private final View contentView;

  public static void show(
      View view, AnchorPoint2 point, ImmutableList actions, CharSequence sequence) {
    // With NO_GRAVITY, point.x and point.y are taken from the top-left corner of the window that
    // holds view.
    new WifiCallingOptionsPopup(view.getContext(), actions, sequence)
        .showAtLocation(view, Gravity.NO_GRAVITY, point.x, point.y);
  }

  private WifiCallingOptionsPopup(
      Context context, ImmutableList actions, CharSequence sequence) {
    super(context);
    this.context = context;
    contentView =
        LayoutInflater.from(context).inflate(R.layout.popup_wifi_calling_icons, null, false);
    TextView view = contentView.findViewById(R.id.header);
    // Bidi wrapping keeps phone numbers in the header in the correct order in right-to-left
    // locales.
    view.setText(DialerStrings.wrapPhoneNumbersForBidi(context, sequence));
    view.setVisibility(View.VISIBLE);

    LinearLayout layout = contentView.findViewById(R.id.options_layout);
    // actions must be an ArrayReadOnlyList; its size field bounds the loop.
    int size = ((ArrayReadOnlyList) actions).size;
    for (int i = 0; i < size; ++i) {
      ShortcutDescriptorProvider action = (ShortcutDescriptorProvider) actions.get(i);
      ShortcutDescriptor shortcutDescriptor = action.getShortcutDescriptor();
      Optional action2 = action.getOptionalDescriptor();

      // Inflating against the layout without attaching gives the row the parent's layout params;
      // the row is added explicitly below.
      View item =
          LayoutInflater.from(this.context)
              .inflate(R.layout.popup_wifi_calling_icons_item, layout, false);
      ((ImageView) item.findViewById(R.id.icon)).setImageResource(shortcutDescriptor.iconRes);
      ((TextView) item.findViewById(R.id.title)).setText(shortcutDescriptor.labelRes);

      item.setOnClickListener(
          new DismissPopupListener(this, action2));
      // A disabled row does not deliver clicks, so the listener only acts for rows whose
      // descriptor is present.
      item.setEnabled(action2.isPresent());
      layout.addView(item);
    }

    setContentView(contentView);
    setBackgroundDrawable(context.getDrawable(R.drawable.popup_background));
    setElevation(context.getResources().getDimensionPixelSize(R.dimen.elevation));
    setFocusable(true);
    // With focusable and outside-touchable both set, a touch outside the popup dismisses it.
    setOutsideTouchable(true);
  }
}

/*
 * Narrows a plain View to a VoicemailEntryView for injection. When the view has any other type, it
 * fails at once with an IllegalStateException that names the actual class.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryView;

/** Module class for providing an {@link VoicemailEntryView} from a View. */
public final class VoicemailEntryViewProvidesModule implements BindingProvider {

  public static VoicemailEntryView castEntryView(View view) {
    if (!(view instanceof VoicemailEntryView)) {
      // A null view also reaches this line, because instanceof is false for null, and getClass()
      // then throws a NullPointerException instead of the descriptive error.
      String valueOf = String.valueOf(view.getClass());
      // The StringBuilder capacity is the fixed text length plus the class name length; it only
      // sets the initial size.
      throw new IllegalStateException(
          new StringBuilder(217 + String.valueOf(valueOf).length()).append("Attempt to inject a View wrapper of type com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryViewPeer, but the wrapper available is of type: ")
              .append(valueOf)
              .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
              .toString());
    }
    VoicemailEntryView returnedView = (VoicemailEntryView) view;
    NullChecks.checkNotNull(returnedView, "Cannot return null from a non-@Nullable @Provides method");
    return returnedView;
  }

  @Override
  public final Object a() {
    throw null;
  }
}

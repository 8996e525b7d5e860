package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import java.util.function.Consumer;

/** Stand-in for androidx.preference.PreferenceScreen: the root of the preferences a settings fragment shows. */
public class PreferenceScreen extends PreferenceGroup {
  /** Shows the dialog of a dialog preference; set by the fragment showing this screen. */
  public Consumer<Preference> dialogHandler;

  public PreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx.preference.DialogPreference: a click asks the showing fragment to open its dialog. */
public class DialogPreference extends Preference {
  public DialogPreference(Context context) {
    super(context);
  }

  public DialogPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onClick() {
    PreferenceScreen root = getRoot();
    if (root != null && root.dialogHandler != null) {
      root.dialogHandler.accept(this);
    }
  }
}

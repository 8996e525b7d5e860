package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx.preference.DialogPreference: a click asks the showing fragment to open its dialog. */
public class DialogPreference extends Preference {
  /** The dialog's positive button text; null leaves the button out. */
  public CharSequence d;
  private int dialogLayoutResource;

  public DialogPreference(Context context) {
    this(context, null);
  }

  public DialogPreference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    d = context.getText(android.R.string.ok);
    if (attrs != null) {
      int[] wanted = {android.R.attr.dialogLayout};
      android.content.res.TypedArray a = obtainSorted(context, attrs, wanted, defStyleAttr, defStyleRes);
      dialogLayoutResource = a.getResourceId(0, 0);
      a.recycle();
    }
  }

  /** The layout of the dialog's view, or 0. */
  public int getDialogLayoutResource() {
    return dialogLayoutResource;
  }

  @Override
  protected void onClick() {
    PreferenceScreen root = getRoot();
    if (root != null && root.dialogHandler != null) {
      root.dialogHandler.accept(this);
    }
  }
}

package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the support library's AlertDialog.Builder: builds the platform alert dialog. */
public class AlertDialogBuilder extends AlertDialog.Builder {
  /** Parts set directly by callers; applied by {@link #create()}. */
  public final AlertParams params = new AlertParams();

  public AlertDialogBuilder(Context context) {
    super(context);
  }

  @Override
  public AlertDialog create() {
    if (params.adapter != null) {
      setAdapter(params.adapter, params.onClickListener);
    }
    if (params.customTitleView != null) {
      setCustomTitle(params.customTitleView);
    }
    if (params.onKeyListener != null) {
      setOnKeyListener(params.onKeyListener);
    }
    return super.create();
  }
}

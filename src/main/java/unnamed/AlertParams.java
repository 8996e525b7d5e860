package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Stand-in for the support library's alert parameters: the parts of an alert dialog that callers
 * set directly on {@link AlertDialogBuilder#params}; the builder applies them when it creates the
 * dialog.
 */
public final class AlertParams {
  public ListAdapter adapter;
  public DialogInterface.OnClickListener onClickListener;
  public View customTitleView;
  public DialogInterface.OnKeyListener onKeyListener;
}

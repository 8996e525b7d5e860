package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Fragment shown as a dialog: {@link #show} adds it to a manager, its dialog is made by
 * {@link #onCreateDialog}, shown while the fragment is started, and dismissing the dialog removes
 * the fragment.
 */
public class BaseDialogFragment extends Fragment2 {
  private static final String DIALOG_STATE_TAG = "android:savedDialogState";

  /** The dialog; null until the fragment makes it. */
  public Dialog dialog;
  /** Set once the dialog is made, so that child fragments look for their views in it. */
  public boolean dialogCreated;
  /**
   * Whether the fragment shows its view in its dialog (true) rather than in a container view; set
   * in onCreate from whether it was added without a container.
   */
  public boolean hidden = true;
  public DialogInterface.OnDismissListener onDismissListener = new DialogDismissListener(this);
  private final DialogInterface.OnCancelListener onCancelListener = new DialogCancelListener(this);
  private boolean cancelable = true;
  private boolean dismissed = true;
  private boolean viewDestroyed;

  public BaseDialogFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hidden = containerId == 0;
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(requireContext());
  }

  public void onCancel(DialogInterface dialog) {}

  /** The dialog was dismissed: the fragment is removed, unless its view is already gone. */
  public void onDismiss(DialogInterface dialog) {
    if (!viewDestroyed) {
      dismissInternal(true);
    }
  }

  /** Adds the fragment under this tag and commits, so that its dialog is shown. */
  public void show(FragmentActivityHost manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commit();
  }

  public void dismiss() {
    dismissInternal(false);
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  /** Makes the fragment ready to be shown again: takes it out of its manager if still there. */
  public void reset() {
    FragmentActivityHost manager = getFragmentManager();
    if (manager != null && manager.fragmentManager.added.contains(this)) {
      manager.beginTransaction().remove(this).commitNow();
    }
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    if (dialog != null) {
      dialog.setCancelable(cancelable);
    }
  }

  private void dismissInternal(boolean fromOnDismiss) {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (dialog != null) {
      dialog.setOnDismissListener(null);
      dialog.dismiss();
      if (!fromOnDismiss) {
        new DismissRunnable(this).run();
      }
    }
    viewDestroyed = true;
    FragmentActivityHost manager = getFragmentManager();
    if (manager != null && manager.fragmentManager.added.contains(this)) {
      manager.beginTransaction().remove(this).commit();
    }
  }

  @Override
  FragmentContainer createChildContainer() {
    return new DialogViewFinder(this, super.createChildContainer());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    if (!hidden) {
      return inflater;
    }
    if (dialog == null) {
      dialog = onCreateDialog(savedInstanceState);
      dialogCreated = true;
    }
    return dialog == null ? inflater : inflater.cloneInContext(dialog.getContext());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (dialog == null) {
      return;
    }
    View view = getView();
    if (view != null) {
      if (view.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      dialog.setContentView(view);
    }
    dialog.setOwnerActivity(getActivity());
    dialog.setCancelable(cancelable);
    dialog.setOnCancelListener(onCancelListener);
    dialog.setOnDismissListener(onDismissListener);
    if (savedInstanceState != null) {
      Bundle dialogState = savedInstanceState.getBundle(DIALOG_STATE_TAG);
      if (dialogState != null) {
        dialog.onRestoreInstanceState(dialogState);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (dialog != null) {
      viewDestroyed = false;
      dismissed = false;
      dialog.show();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (dialog != null) {
      outState.putBundle(DIALOG_STATE_TAG, dialog.onSaveInstanceState());
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (dialog != null) {
      viewDestroyed = true;
      dialog.setOnDismissListener(null);
      dialog.dismiss();
      if (!dismissed) {
        onDismiss(dialog);
      }
      dialog = null;
      dialogCreated = false;
    }
  }
}

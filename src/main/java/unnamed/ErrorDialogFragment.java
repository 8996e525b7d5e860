/*
 * Error dialog that carries its title and message resource ids in the fragment arguments, reads
 * them back in onCreate, and builds an alert with a single dismissing positive button.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * The {@link ErrorDialogFragment} is a general dialog used to notify the user of an error.
 * The fragment can be customized with a message by calling {@link #newInstance(int)}
 */
public final class ErrorDialogFragment extends DialogFragment {
    private static final String ARGUMENT_TITLE_RESOURCE_ID = "argTitleResId";
    private static final String ARGUMENT_MESSAGE_RESOURCE_ID = "argMessageResId";

    private int titleResId;
    private int messageResId;

    public static ErrorDialogFragment newInstance(final int messageResId) {
        final ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        // newInstance always stores the title as 0, so dialogs made this way have no title.
        args.putInt(ARGUMENT_TITLE_RESOURCE_ID, 0);
        args.putInt(ARGUMENT_MESSAGE_RESOURCE_ID, messageResId);
        // Arguments are kept across fragment recreation, unlike plain fields, so the ids survive.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleResId = this.getArguments().getInt(ARGUMENT_TITLE_RESOURCE_ID);
        this.messageResId = this.getArguments().getInt(ARGUMENT_MESSAGE_RESOURCE_ID);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        // Zero means absent: no setTitle or setMessage call is made for a 0 id.
        if (this.titleResId != 0) {
            builder.setTitle(this.titleResId);
        }

        if (this.messageResId != 0) {
            builder.setMessage(this.messageResId);
        }

        // The listener keeps this fragment, so the button dismisses through the fragment rather
        // than through the dialog.
        builder.setPositiveButton(17039370, new DismissClickListener(this));
        return builder.create();
    }
}

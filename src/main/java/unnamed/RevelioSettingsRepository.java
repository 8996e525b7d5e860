/*
 * Shows a confirmation dialog, and reads or writes one boolean shared preference off the calling
 * thread, using the stored context, executors, callback wrapper and flag provider. isEnabledAsync
 * returns false at once when the provider's flag is off; otherwise it reads the preference in the
 * background and negates the value. setEnabledAsync stores true, so a later isEnabledAsync with
 * the flag on yields false.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class RevelioSettingsRepository {

  private final Tracer callbackWrapper;
  private final ListeningExecutorService backgroundExecutor;
  private final ListeningExecutorService lightweightExecutor;
  private final BindingProvider flagProvider;
  /**
   * Public because AudioStorageReader and AudioStorageWriter read it to reach shared preferences
   * and the key string.
   */
  public final Context context;

  public RevelioSettingsRepository(
      Context context,
      Tracer callbackWrapper,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      BindingProvider flagProvider) {
    this.context = context;
    this.callbackWrapper = callbackWrapper;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.flagProvider = flagProvider;
  }

  final void showConfirmationDialog(
      Context context,
      DialogInterface.OnClickListener onConfirmListener,
      DialogInterface.OnShowListener onShowListener) {

    AlertDialogBuilder builder = new AlertDialogBuilder(context);

    builder.setTitle(2132017634);
    builder.setMessage(2132017633);

    // The tracer wraps each button listener with a label before the listener is attached.
    builder.setPositiveButton(2132017632,
        callbackWrapper.wrap(
            onConfirmListener,
            "Positive button clicked in Revelio confirmation dialog"));

    // The negative button only cancels the dialog, through the shared no-op listener.
    builder.setNegativeButton(android.R.string.cancel,
        callbackWrapper.wrap(
            NoOpCancelClickListener.INSTANCE,
            "Negative button clicked in Revelio confirmation dialog"));

    // Back press can dismiss this dialog, unlike the confirmation dialog fragment.
    builder.setCancelable(true);

    Dialog dialog = builder.create();

    // The show listener is wrapped with the same tracer before it is attached.
    dialog.setOnShowListener(new WrappedShowListener(callbackWrapper, onShowListener));

    dialog.show();
  }

  public final ListenableFuture isEnabledAsync() {
    // a() must return a non-null Boolean; unboxing null would throw.
    if (!((Boolean) flagProvider.a())) {
      return Futures.immediateFuture(false);
    }

    // Example: a stored value of false, or no value at all, yields true; once setEnabledAsync has
    // stored true, this yields false. The negation runs on the lightweight executor.
    return FutureTransforms.transform(
        backgroundExecutor.submit(Callables.wrapCallable(new AudioStorageReader(this))),
        BooleanNegator.INSTANCE,
        lightweightExecutor);
  }

  public final ListenableFuture setEnabledAsync() {
    return backgroundExecutor.submit(Callables.wrapCallable(new AudioStorageWriter(this)));
  }
}

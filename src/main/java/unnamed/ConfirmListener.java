package unnamed;

/** Told of the answer to a confirmation dialog. */
public interface ConfirmListener {
  void onConfirm(boolean confirmed);
}

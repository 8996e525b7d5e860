package unnamed;

/** Told when a recording or transcript fails to play. */
public interface OnErrorListener {
  void onError();
}

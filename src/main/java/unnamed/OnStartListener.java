package unnamed;

/** Told when a recording or transcript starts to play. */
public interface OnStartListener {
  void onStart();
}

package unnamed;

/** The worker that runs a download job; told when the job ends or is reset. */
public interface JobWorker {
  void finish();

  void onReset();

  void onConstraintsReset();
}

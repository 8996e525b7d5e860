package unnamed;

/**
 * Holds the executor and the log tag used when applying mutations.
 */
public final class MutationApplierModule {

  public static final sgt LOGGER =
      sgt.g("com/android/dialer/calllog/database/MutationApplier");

  public final ssv executor;

  public MutationApplierModule(ssv executor) {
    this.executor = executor;
  }
}

/*
 * Holds the executor and shared logger for applying mutations; the executor is fixed at
 * construction.
 */
package unnamed;

public final class MutationApplierModule {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/calllog/database/MutationApplier");

  public final ListeningExecutorService executor;

  public MutationApplierModule(ListeningExecutorService executor) {
    this.executor = executor;
  }
}

package unnamed;

/** Stand-in for the work library's builder of a request that runs its worker once. */
public final class OneTimeWorkSpecBuilder extends WorkSpecBuilder {
  public OneTimeWorkSpecBuilder(Class workerClass) {
    super(workerClass, 0L, 0L);
  }
}

/*
 * Maps an OperationState to the id of the stored WorkRequest and ignores the state; enqueue uses
 * it for plain periodic work.
 */
package unnamed;

final class FourthWorkRequestMapper implements Function {
  private final WorkRequest workSpec;

  public FourthWorkRequestMapper(WorkRequest workSpec) {
    this.workSpec = workSpec;
  }

  @Override
  public final Object apply(Object obj) {
    WorkRequest workSpec = this.workSpec;
    OperationState state = (OperationState) obj;
    return workSpec.id;
  }
}

/*
 * Last stage of runWithRefresh: ignores its Void input, starts a call log refresh without the
 * dirty check, and returns null as the chain's result.
 */
package unnamed;

final class RefreshAfterDeleteFunction implements Function {
  private final CallScreenDataLoaderImpl controller;

  public RefreshAfterDeleteFunction(CallScreenDataLoaderImpl controller) {
    this.controller = controller;
  }

  @Override
  public final Object apply(Object obj) {
    CallScreenDataLoaderImpl controller = this.controller;
    Void unused = (Void) obj;
    controller.callLogRefreshStarter.refreshWithoutDirtyCheck();
    return null;
  }
}

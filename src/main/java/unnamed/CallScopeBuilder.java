package unnamed;

/** Collects what a new call scope's component is built from: its parent and its call. */
public final class CallScopeBuilder {
  public final CallScreenComponent parent;
  public CallModule callModule;

  public CallScopeBuilder(CallScreenComponent parent) {
    this.parent = parent;
  }
}

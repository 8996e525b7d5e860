package unnamed;

/** Hands a promotion to the registered features and reports the result. */
public interface ActionHandler2 {
  ActionResult handleAction(ActionContext actionContext);

  Activity2 getContext();

  ListenableFuture createFuture(String featureName);

  ActionResult getEmptyResult();
}

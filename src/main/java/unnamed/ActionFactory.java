/*
 * Implements ActionHandler2 by sending each handled action to an optional registry and returning
 * fixed results. The other methods return the stored activity or delegate to static ActionResults
 * helpers.
 */
package unnamed;

public final class ActionFactory implements ActionHandler2 {
  private final GatedFeature registryProvider;
  private final Activity2 context;

  public ActionFactory(GatedFeature registryProvider, Activity2 context) {
    this.registryProvider = registryProvider;
    this.context = context;
  }

  @Override
  public final ActionResult handleAction(ActionContext actionContext) {
    // When the gated feature is disabled the Optional is empty and nothing runs, yet
    // ActionResult.create() is returned either way.
    this.registryProvider.getIfEnabled().ifPresent(new ActionContextConsumer(actionContext));
    return ActionResult.create();
  }

  @Override
  public final Activity2 getContext() {
    return this.context;
  }

  @Override
  public final ListenableFuture createFuture(String featureName) {
    return ActionResults.createFuture(featureName);
  }

  @Override
  public final ActionResult getEmptyResult() {
    return ActionResults.empty();
  }
}

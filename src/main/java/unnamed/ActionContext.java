package unnamed;

import java.util.Map;

/**
 * A promotion handed to the features that may act on it: the intent to launch for each of its
 * actions, keyed by {@link PromoActionType}.
 */
public final class ActionContext {
  public final Map<PromoActionType, Object> actions;

  public ActionContext(Map<PromoActionType, Object> actions) {
    this.actions = actions;
  }
}

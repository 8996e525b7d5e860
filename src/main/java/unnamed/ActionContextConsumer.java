/*
 * Adapts an ActionContext to a Consumer: the captured context is passed to
 * handleVerifiedCallPromotion on whatever ActionRegistry the consumer receives.
 */
package unnamed;

import java.util.function.Consumer;

final class ActionContextConsumer implements Consumer {
    private final ActionContext actionContext;

    public ActionContextConsumer(ActionContext actionContext2) {
        this.actionContext = actionContext2;
    }

    @Override
    public final void accept(Object obj) {
        ActionContext actionContext2 = this.actionContext;
        ((ActionRegistry) obj).handleVerifiedCallPromotion(actionContext2);
    }
}

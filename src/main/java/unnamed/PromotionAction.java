/*
 * The two user actions a promotion offers: dismiss it or show a demo.
 */
package unnamed;

public enum PromotionAction {
    DISMISS,
    SHOW_DEMO
}

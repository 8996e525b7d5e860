package unnamed;

/** The actions a user can take on a promotion. */
public enum PromotionUserAction {
  DISMISS,
  SHOW_DEMO
}

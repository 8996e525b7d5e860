package unnamed;

/** Told when the user enables the feature that a promo offers. */
public interface PromoEnableListener {
  void onEnable();
}

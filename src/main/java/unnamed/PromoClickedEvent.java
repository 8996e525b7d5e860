package unnamed;

/** Sent up the view tree when the group calling promotion of the video call list is clicked. */
public final class PromoClickedEvent implements Event2 {

  /** The clicked promotion: its flag is 1 none, 2 simple, 3 animated. */
  public static final class Promo {
    public final int flag;

    Promo(int flag) {
      this.flag = flag;
    }
  }

  public final Promo promo;

  public PromoClickedEvent(VideoFabPromotionModel model) {
    this.promo = new Promo(model.promotionType + 1);
  }
}

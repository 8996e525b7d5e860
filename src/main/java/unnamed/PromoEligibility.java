package unnamed;

/** Interface responsible for controlling the visibility of the promo bottom sheet. */
public interface PromoEligibility {

    /** Interface method for eligibility check. */
    boolean isEligible();
}

package unnamed;

/** Access the {@link ContactsPromoFragment} specific objects */
public interface ContactsPromoComponent {

    /**
     * Logger the fragment uses to record promo shown, expanded, accepted and dismissed events.
     */
    ContactEventLogger getEventLogger();
}

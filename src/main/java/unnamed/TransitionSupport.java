package unnamed;

/**
 * Base of the fragment transition implementations built on the platform's transitions; the view
 * helpers they call are {@link FragmentTransitionImpl}'s.
 */
public abstract class TransitionSupport extends FragmentTransitionImpl {}

package unnamed;

/**
 * The type of a presenter that the application component gives ({@link
 * AppComponent#getEnhancedPresenter}). Nothing in this build shows its members.
 */
public final class EnhancedPresenter {}

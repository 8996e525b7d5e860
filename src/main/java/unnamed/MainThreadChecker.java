package unnamed;

/**
 * The checker that an in-call task keeps to make sure it is handled on the main thread (see
 * {@link EntryPoints#checkMainThread}). Nothing in this build asks it for a check yet.
 */
public final class MainThreadChecker {}

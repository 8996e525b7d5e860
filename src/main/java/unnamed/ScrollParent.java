package unnamed;

/** A listener of a view's layout; nothing beyond {@link BoundsListener} is asked of it. */
public interface ScrollParent {}

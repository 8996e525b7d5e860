package unnamed;

/** The single cache a {@link LazyComponentHolder} makes for its component on first use. */
public final class ComponentCache {
}

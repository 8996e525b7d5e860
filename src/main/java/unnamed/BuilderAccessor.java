package unnamed;

/** Stand-in for the support library's access to the platform notification builder that a style is applied to. */
public interface BuilderAccessor {}

package unnamed;

/** What the precall screen hands to a {@link PreCallHandler}. */
public interface PreCallInput {}

package unnamed;

/** The base of the options that a Play services API request carries. */
public abstract class OptionsBase {}

package unnamed;

/** The flags of a Revelio screening session, handed to the recording session factory. */
public interface RevelioSession {}

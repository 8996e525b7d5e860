package unnamed;

/** Holds the logger used when converting embeddings clusters for Room. */
public final class Converters {
  /**
   * Used by the DAO when a stored cluster blob fails to parse.
   */
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/embeddingspam/database/Converters");
}

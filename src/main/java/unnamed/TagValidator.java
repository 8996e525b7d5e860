package unnamed;

/** Checks the tags that scheduled jobs are given. */
public final class TagValidator {
  private TagValidator() {}

  /** A tag must be a non-empty string. */
  public static void validate(String tag) {
    if (tag == null || tag.isEmpty()) {
      throw new IllegalArgumentException("A job tag must not be empty.");
    }
  }
}

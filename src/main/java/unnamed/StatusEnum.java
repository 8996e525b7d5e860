package unnamed;

/** The int enum of status codes: value v is stored as number v - 1. */
public final class StatusEnum {
  private StatusEnum() {}

  public static int codeFor(int value) {
    return value - 1;
  }
}

package unnamed;

/** The code of the business a call's number belongs to. */
public final class BusinessCode {
  public final int code;

  public BusinessCode(int code) {
    this.code = code;
  }
}

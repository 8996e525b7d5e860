package unnamed;

/** Matches the phone number formatting chars '(', ')', '-' and '.'. */
public final class rvh extends rvq {

  @Override
  public boolean a(char c) {
    return "()-.".indexOf(c) >= 0;
  }
}

package unnamed;

/** The call handler states that exist: 1 to 7; any other number is none (0). */
public final class CallHandlerComponentsModule2 {
  private CallHandlerComponentsModule2() {}

  public static int forNumber(int state) {
    return state >= 1 && state <= 7 ? state : 0;
  }
}

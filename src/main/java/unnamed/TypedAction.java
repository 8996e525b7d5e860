package unnamed;

/**
 * An action of a search result row with the kind of call it places: 1 a Duo video call, 2 a
 * carrier video call, 3 the choice between them.
 */
public final class TypedAction implements Action2 {
  public final int type;
  private final Action2 action;

  private TypedAction(int type, Action2 action) {
    this.type = type;
    this.action = action;
  }

  public static TypedAction create(int type, Action2 action) {
    return new TypedAction(type, action);
  }

  @Override
  public void execute() {
    action.execute();
  }
}

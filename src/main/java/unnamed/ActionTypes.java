package unnamed;

/** Maps the kind of entity that a business chat is started for to the action type its event logs. */
final class ActionTypes {
  /** Entity types without an entry log {@link ActionType#UNKNOWN}. */
  static final ImmutableMap<EntityType, ActionType> MAP =
      ImmutableMap.of(EntityType.PHONE, ActionType.PHONE);

  private ActionTypes() {}
}

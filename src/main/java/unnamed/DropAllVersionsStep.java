package unnamed;

/**
 * The upgrade step of a schema that drops every earlier version of its database, so that the
 * database is made afresh from the schema's statements.
 */
public final class DropAllVersionsStep {}

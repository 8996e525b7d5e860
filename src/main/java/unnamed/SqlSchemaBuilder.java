package unnamed;

import java.util.Optional;

/**
 * The upgrade part of a database schema being built: its upgrade steps, and the optional step that
 * drops every earlier version.
 */
public final class SqlSchemaBuilder {
  public final ImmutableListBuilder upgradeSteps = ImmutableList.builder();
  public Optional dropVersionsStep = Optional.empty();
}

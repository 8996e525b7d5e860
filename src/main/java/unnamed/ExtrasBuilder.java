/*
 * Builds Extras from key-value puts. It keeps either a live map builder or the last built map, so
 * putting more after a build continues from the earlier entries.
 */
package unnamed;

public final class ExtrasBuilder {

  private ImmutableMap pendingExtras;
  private ImmutableMapBuilder builder;

  public final ImmutableMapBuilder getBuilder() {
    if (builder == null) {
      if (pendingExtras == null) {
        builder = ImmutableMap.builder();
      } else {
        // After a build, the built map is copied into a fresh builder before new puts are added.
        this.builder = ImmutableMap.builder();
        builder.putAll(pendingExtras);
        pendingExtras = null;
      }
    }
    return builder;
  }

  public final Extras build() {
    if (builder != null) {
      pendingExtras = builder.build();
    } else if (pendingExtras == null) {
      // With nothing ever put, this falls back to EmptyImmutableMap.INSTANCE.
      pendingExtras = EmptyImmutableMap.INSTANCE;
    }
    return new Extras(pendingExtras);
  }

  public final void put(String key, Object value) {
    getBuilder().put(key, value);
  }
}

/*
 * Accumulates job fields and builds a JobSpecImpl. The numeric settings and extras are boxed so
 * build can name any left unset. url and scheme are public and not checked, so they may stay null.
 * Tags are kept either in a live list builder or as the last built list.
 */
package unnamed;

public final class JobSpecBuilder {
  public String scheme;
  private Integer schedulingFlags;
  private Integer chargingConstraints;
  private ImmutableListBuilder tagsBuilder;
  private ImmutableList tags;
  private Integer connectionConstraints;
  private Extras extras;
  public String url;

  public final void setSchedulingFlags(int flags) {
    this.schedulingFlags = Integer.valueOf(flags);
  }

  public final void setChargingConstraints(int up) {
    this.chargingConstraints = Integer.valueOf(up);
  }

  public final void addTag(String tag) {
    TagValidator.validate(tag);
    if (tagsBuilder == null) {
      // After a build, the previously built tags are copied into a new builder, so added tags
      // extend the earlier list instead of replacing it.
      if (this.tags == null) {
        this.tagsBuilder = ImmutableList.builder();
      } else {
        this.tagsBuilder = ImmutableList.builder();
        tagsBuilder.addAll(tags);
        tags = null;
      }
    }

    tagsBuilder.add(tag);
  }

  public final void setExtras(Extras extras) {
    if (extras == null) {
      throw new NullPointerException("Null extras");
    } else {
      this.extras = extras;
    }
  }

  public final void setConnectionConstraints(int down) {
    this.connectionConstraints = Integer.valueOf(down);
  }

  public final JobSpec2 build() {
    // With no tags ever added, the spec gets an empty list rather than null.
    if (tagsBuilder != null) {
      this.tags = tagsBuilder.build();
    } else if (this.tags == null) {
      this.tags = ImmutableList.of();
    }

    // JobSpec2.builder sets every checked field, so this only fails for a builder created
    // directly, e.g. Missing required properties: chargingConstraints extras.
    String missing = "";
    if (this.connectionConstraints == null) {
      missing = String.valueOf(missing).concat(" connectionConstraints");
    }
    if (this.chargingConstraints == null) {
      missing = String.valueOf(missing).concat(" chargingConstraints");
    }
    if (this.schedulingFlags == null) {
      missing = String.valueOf(missing).concat(" schedulingFlags");
    }
    if (this.extras == null) {
      missing = String.valueOf(missing).concat(" extras");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          String.valueOf(missing).length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:")
      );
    } else {
      return new JobSpecImpl(this.url, this.scheme, this.connectionConstraints.intValue(), this.chargingConstraints.intValue(), this.schedulingFlags.intValue(), this.tags, this.extras);
    }
  }
}

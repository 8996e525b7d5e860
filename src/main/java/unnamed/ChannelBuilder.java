/*
 * Collects a speed dial channel's number, label, technology and icon through chained setters.
 * build then hands the whole builder to the Channel constructor, which copies the four fields.
 */
package unnamed;

import android.graphics.drawable.Icon;

/** Builds a speed dial {@link Channel}; the number may be empty but not null. */
public final class ChannelBuilder {
  /**
   * Number and label start empty, technology starts at 1 (voice) and the icon starts null.
   */
  String number = "";
  String label = "";
  int technology = 1;
  Icon customIcon;

  ChannelBuilder() {}

  public ChannelBuilder setNumber(String number) {
    this.number = number;
    return this;
  }

  public ChannelBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public ChannelBuilder setTechnology(int technology) {
    this.technology = technology;
    return this;
  }

  public ChannelBuilder setCustomIcon(Icon customIcon) {
    this.customIcon = customIcon;
    return this;
  }

  public Channel build() {
    // A null number set through setNumber fails here; the label and icon are not checked.
    Preconditions.checkNotNull(number);
    return new Channel(this);
  }
}

package unnamed;

import android.graphics.drawable.Icon;

import java.util.Objects;

/**
 * One way to call a speed dial favorite: a number, its label (such as "Mobile") and the calling
 * technology: 1 voice, 2 video, 3 carrier video, 4 real-time text. A channel may carry its
 * account's own icon.
 */
public final class Channel {
  public final String number;
  public final String label;
  public final int technology;
  public final Icon customIcon;

  Channel(ChannelBuilder builder) {
    this.number = builder.number;
    this.label = builder.label;
    this.technology = builder.technology;
    this.customIcon = builder.customIcon;
  }

  public static ChannelBuilder builder() {
    return new ChannelBuilder();
  }

  /** Whether calls on this channel are video calls (technologies 2 and 3). */
  public boolean isVideoTechnology() {
    return technology == 2 || technology == 3;
  }

  public boolean hasCustomIcon() {
    return customIcon != null;
  }

  /** A builder holding this channel's values. */
  public ChannelBuilder toBuilder() {
    return new ChannelBuilder()
        .setNumber(number)
        .setLabel(label)
        .setTechnology(technology)
        .setCustomIcon(customIcon);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Channel)) {
      return false;
    }
    Channel that = (Channel) o;
    return technology == that.technology
        && Objects.equals(number, that.number)
        && Objects.equals(label, that.label)
        && Objects.equals(customIcon, that.customIcon);
  }

  @Override
  public int hashCode() {
    return Objects.hash(number, label, technology, customIcon);
  }

  @Override
  public String toString() {
    return "Channel{technology=" + technology + ", label=" + label + "}";
  }
}

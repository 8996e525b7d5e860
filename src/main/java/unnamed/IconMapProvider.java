package unnamed;

import java.util.Map;

/** Gives a call's icons, by kind. */
public interface IconMapProvider {
  Map getIconMap();
}

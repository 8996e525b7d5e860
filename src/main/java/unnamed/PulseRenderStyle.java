package unnamed;

/** How a pulse view draws its rings. */
public enum PulseRenderStyle {
  Legacy
}

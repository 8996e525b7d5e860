package androidx.work;

import java.util.Objects;

/**
 * Stand-in for androidx.work.Constraints: what a device must offer before work runs. Network
 * types: 0 none needed, 1 connected, 2 unmetered, 3 not roaming, 4 metered.
 */
public final class Constraints {
  /** No requirements. */
  public static final Constraints NONE = new Builder().build();

  public final int requiredNetworkType;
  /** The two device requirements the builder's a and b set. */
  public final boolean a;
  public final boolean b;

  private Constraints(Builder builder) {
    this.requiredNetworkType = builder.requiredNetworkType;
    this.a = builder.a;
    this.b = builder.b;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Constraints)) {
      return false;
    }
    Constraints that = (Constraints) other;
    return requiredNetworkType == that.requiredNetworkType && a == that.a && b == that.b;
  }

  @Override
  public int hashCode() {
    return Objects.hash(requiredNetworkType, a, b);
  }

  @Override
  public String toString() {
    return "Constraints{requiredNetworkType=" + requiredNetworkType + ", a=" + a + ", b=" + b + "}";
  }

  /** Builds Constraints. */
  public static final class Builder {
    public int requiredNetworkType;
    public boolean a;
    public boolean b;

    public Constraints build() {
      return new Constraints(this);
    }
  }
}

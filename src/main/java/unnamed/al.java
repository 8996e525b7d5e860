package unnamed;

/** Owner of a view-model store. */
public interface al {
  ak bX();
}

package unnamed;

/** Something that holds back part of the call UI; the code says what kind it is. */
public interface Inhibitor {
  int getCode();
}

package unnamed;

/** Thrown when contents cannot be written as a barcode (the barcode library's writer exception). */
public class twr extends Exception {

  public twr() {}

  public twr(String message) {
    super(message);
  }
}

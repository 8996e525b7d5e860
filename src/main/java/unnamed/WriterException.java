package unnamed;

/** Thrown when contents cannot be written as a barcode (the barcode library's writer exception). */
public class WriterException extends Exception {

  public WriterException() {}

  public WriterException(String message) {
    super(message);
  }
}

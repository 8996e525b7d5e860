package unnamed;

/** Sizes of the element types of the on-device model's tensors. */
public final class TensorTypes {
  private TensorTypes() {}

  /** The bytes one element of the type takes; types without a fixed size give -1. */
  public static int elementSize(Object dataType) {
    switch (String.valueOf(dataType)) {
      case "FLOAT32":
      case "INT32":
        return 4;
      case "INT64":
        return 8;
      case "FLOAT16":
      case "INT16":
        return 2;
      case "UINT8":
      case "INT8":
      case "BOOL":
        return 1;
      default:
        return -1;
    }
  }
}

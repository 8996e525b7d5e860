package unnamed;

/** SKELETON tail2 */
public class CallerInfoProducer {
}

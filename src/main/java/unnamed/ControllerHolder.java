package unnamed;

/** Holds where a call screening flow sends the events of speech recognition. */
public interface ControllerHolder {
}

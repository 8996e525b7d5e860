package unnamed;

/** An activity whose settings screens can register callbacks with it. */
public interface PrimaryActivity {

  /** Keeps the callbacks that screens register with the activity. */
  interface Accessors {
    void addCallbacks(Object callback);
  }

  Accessors getAccessors();
}

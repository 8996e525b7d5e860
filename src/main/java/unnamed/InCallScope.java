package unnamed;

/** A call's scope: the component holder that a call's parts are looked up in. */
public interface InCallScope {}

package unnamed;

/** Makes typefaces on Android 9 (API 28), as the base does. */
public class TypefaceCreatorApi28 extends TypefaceCreatorBase {}

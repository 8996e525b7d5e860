package unnamed;

/** Stand-in for the image-loading library's request listener: told of a load's outcome. */
public interface ImageRequestListener {}

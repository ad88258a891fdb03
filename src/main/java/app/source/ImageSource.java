package app.source;

/**
 * The source of the image that an ImageShadowNode shows.
 */
public class ImageSource {}

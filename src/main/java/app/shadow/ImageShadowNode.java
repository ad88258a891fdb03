package app.shadow;

import com.facebook.react.uimanager.V;

import app.source.ImageSource;

public abstract class ImageShadowNode extends V {
  /**
   * Subclasses supply the source; this class holds no image state.
   */
  public abstract ImageSource getImageSource();
}

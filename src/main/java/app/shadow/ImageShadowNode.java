/*
 * An abstract LayoutShadowNode whose concrete subclasses must each return an ImageSource from
 * getImageSource().
 */
package app.shadow;

import com.facebook.react.uimanager.LayoutShadowNode;

import app.source.ImageSource;

public abstract class ImageShadowNode extends LayoutShadowNode {
  public abstract ImageSource getImageSource();
}

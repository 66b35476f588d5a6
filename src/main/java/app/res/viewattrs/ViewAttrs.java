/*
 * Style attribute id arrays held as constants; colorAttrs holds two ids in ascending order.
 */
package app.res.viewattrs;

/**
 * 样式属性数组
 */
public final class ViewAttrs {

  public static final int[] shapeAttrs = {
      2130969190
  };

  public static final int[] colorAttrs = {
      16842753, 16842960
  };
}

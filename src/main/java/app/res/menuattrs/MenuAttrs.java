/*
 * Single-entry style attribute id arrays held as shared constants; enabledAttrs and visibleAttrs
 * hold the same id.
 */
package app.res.menuattrs;

/**
 * 样式属性数组
 */
public final class MenuAttrs {

  public static final int[] enabledAttrs = {
      16842755
  };
  public static final int[] visibleAttrs = {
      16842755
  };
  public static final int[] iconAttrs = {
      2130969097
  };
  public static final int[] layoutAttrs = {
      2130968809
  };
}

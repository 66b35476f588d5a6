/*
 * Holds twelve style attribute ids as one array constant, listed in ascending numeric order.
 */
package app.util;

/**
 * 样式属性数组
 */
public final class ThemeAttrs {

  public static final int[] themeAttrs = {
      16842948,
      16842987,
      16842993,
      2130968878,
      2130968879,
      2130968880,
      2130968881,
      2130968882,
      2130968972,
      2130969148,
      2130969183,
      2130969189
  };
}

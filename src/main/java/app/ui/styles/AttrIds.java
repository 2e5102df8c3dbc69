/*
 * Groups arrays of attribute resource ids, one array per styled view or feature. Each array lists
 * its ids in ascending order, which Android's obtainStyledAttributes expects, and an id's position
 * in its array is the index used to read its value.
 */
package app.ui.styles;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {
  public static final int[] photoEditorViewAttrs = {
      2130969300
  };

  public static final int[] attrsSix = {
      2130968630,
      2130968631,
      2130968679,
      2130968702,
      2130968983,
      2130969404
  };

  /**
   * Fourteen ids, consecutive from 2130969340 through 2130969353.
   */
  public static final int[] shapeAttrs = {
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353
  };

  public static final int[] attrsQuad = {
      2130969503,
      2130969504,
      2130969509,
      2130969510
  };

  public static final int[] toggleImageButtonAttrs = {
      2130969522,
      2130969523
  };

  public static final int[] animationAttrs = {
      2130968855,
      2130968990,
      2130969069,
      2130969073,
      2130969595
  };
}

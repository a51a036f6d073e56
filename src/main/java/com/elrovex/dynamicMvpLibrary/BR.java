/*
 * Integer ids for data-binding variables; _all, at zero, marks a change to every one.
 */
package com.elrovex.dynamicMvpLibrary;

public class BR {
  public static final int _all = 0;

  public static final int isChecked = 1;

  public static final int isExpanded = 2;
}

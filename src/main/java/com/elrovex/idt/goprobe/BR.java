/*
 * Integer ids of data-binding properties; _all (0) means every property.
 */
package com.elrovex.idt.goprobe;

public class BR {
  public static final int _all = 0;
  public static final int isChecked = 1;
  public static final int isExpanded = 2;
}

/*
 * Declares a single constant, _all, fixed at zero.
 */
package com.bratavik.company.service.shop;

public class BR {
  public static final int _all = 0;
}

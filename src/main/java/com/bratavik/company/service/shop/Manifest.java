/*
 * Exposes the app's JPUSH_MESSAGE permission name as a constant string.
 */
package com.bratavik.company.service.shop;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.bratavik.company.service.shop.permission.JPUSH_MESSAGE";
  }
}

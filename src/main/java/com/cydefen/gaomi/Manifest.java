/*
 * Declares one custom permission name as a compile-time string constant.
 */
package com.cydefen.gaomi;

public final class Manifest
{
  public static final class permission
  {
    public static final String JPUSH_MESSAGE = "com.cydefen.gaomi.permission.JPUSH_MESSAGE";
  }
}

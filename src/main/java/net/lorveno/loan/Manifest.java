/*
 * Holds the app's custom permission name as a string constant.
 */
package net.lorveno.loan;

public final class Manifest {
  public static final class permission {
    public static final String loan="getui.permission.GetuiService.net.lorveno.loan";
  }
}

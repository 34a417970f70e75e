/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating the literals.
 */
package com.tencent.tmgp.speedmobile;

public final class Manifest {
  
  /**
   * Seven of the eight values take the form of the package name, then .permission., then the
   * constant's own name; MESSAGE instead has a .push segment before .permission.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.tencent.tmgp.speedmobile.permission.C2D_MESSAGE";
    public static final String JALDEREL_NOTIFY="com.tencent.tmgp.speedmobile.permission.JALDEREL_NOTIFY";
    public static final String MESSAGE="com.tencent.tmgp.speedmobile.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.tencent.tmgp.speedmobile.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.tencent.tmgp.speedmobile.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.tencent.tmgp.speedmobile.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.tencent.tmgp.speedmobile.permission.PUSH_WRITE_PROVIDER";
    public static final String XGPUSH_RECEIVE="com.tencent.tmgp.speedmobile.permission.XGPUSH_RECEIVE";
  }
}

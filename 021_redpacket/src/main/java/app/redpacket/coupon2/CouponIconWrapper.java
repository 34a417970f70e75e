/*
 * Empty subclass of c.b.a.a.a.l, returned by ColumnCenterStyle.k().
 */
package app.redpacket.coupon2;

public final class CouponIconWrapper extends c.b.a.a.a.l {
}

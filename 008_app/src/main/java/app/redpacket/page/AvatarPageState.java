/*
 * An empty subclass returned by AvatarBuilder.g(); it adds no members.
 */
package app.redpacket.page;

public final class AvatarPageState extends c.b.a.a.a.l {
}

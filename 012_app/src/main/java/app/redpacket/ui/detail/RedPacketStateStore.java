/*
 * Empty StateStore subclass that RedPacketPage.createPluginNode returns as its plugin node.
 */
package app.redpacket.ui.detail;

import app.util.StateStore;

public final class RedPacketStateStore extends StateStore {
}

/*
 * Relative asset paths for the treasure box UI images, all under the TreasureBox folder.
 */
package com.tencent.tmes.biz.right.gift.bean;

public class GifBoxConfig {
    /**
     * Paths for the panel background, the two entry images and the receive screen background.
     */
    public static final String TreasureBox_Background                 = "TreasureBox/Background.png";
    public static final String TreasureBox_Entry1                     = "TreasureBox/Entry1.png";
    public static final String TreasureBox_Entry2                     = "TreasureBox/Entry2.png";
    public static final String TreasureBox_ReceiveBackground          = "TreasureBox/ReceiveBackground.png";

    /**
     * Four reward background images, one named for each box state: can receive, countdown, locking
     * and received.
     */
    public static final String TreasureBox_RewardBackgroundCanReceive = "TreasureBox/RewardBackgroundCanReceive.png";
    public static final String TreasureBox_RewardBackgroundCountdown  = "TreasureBox/RewardBackgroundCountdown.png";
    public static final String TreasureBox_RewardBackgroundLocking    = "TreasureBox/RewardBackgroundLocking.png";
    public static final String TreasureBox_RewardBackgroundReceived   = "TreasureBox/RewardBackgroundReceived.png";
}

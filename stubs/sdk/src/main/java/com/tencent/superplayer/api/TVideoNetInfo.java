// Stand-in for the video player SDK's stream info: definitions offered and the play-back window.
package com.tencent.superplayer.api;

import java.util.ArrayList;

public class TVideoNetInfo {
    private final ArrayList<DefinitionInfo> definitionList = new ArrayList<>();
    private DefinitionInfo currentDefinition;
    private PlayBackInfo playBackInfo;

    public ArrayList<DefinitionInfo> getDefinitionList() { return definitionList; }
    public DefinitionInfo getCurrentDefinition() { return currentDefinition; }
    public void setCurrentDefinition(DefinitionInfo info) { currentDefinition = info; }
    public PlayBackInfo getPlayBackInfo() { return playBackInfo; }
    public void setPlayBackInfo(PlayBackInfo info) { playBackInfo = info; }

    public static class DefinitionInfo {
        private final String defn;
        private final String defnName;
        private final int defnRate;

        public DefinitionInfo(String defn, String defnName, int defnRate) {
            this.defn = defn;
            this.defnName = defnName;
            this.defnRate = defnRate;
        }

        public String getDefn() { return defn; }
        public String getDefnName() { return defnName; }
        public int getDefnRate() { return defnRate; }
    }

    public static class PlayBackInfo {
        public long mPlayBackStart;
        public long mPlayBackTime;
        public long mSvrTick;
    }
}

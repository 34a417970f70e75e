package com.ihoc.mgpa.foldscreen;

/** Stand-in for the fold-screen SDK's listener (outside code). */
public interface OnFoldChangeListener {
    void onFoldChange(int status);
}

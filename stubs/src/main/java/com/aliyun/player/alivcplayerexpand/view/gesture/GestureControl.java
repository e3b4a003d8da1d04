// Stand-in for Aliyun's player UI module AlivcPlayerExpand (GestureControl, source-only, not
// served here): holds the listener a GestureView reports its gestures to.
package com.aliyun.player.alivcplayerexpand.view.gesture;

public class GestureControl {
    private GestureView.GestureListener listener;

    public void setOnGestureControlListener(GestureView.GestureListener listener) {
        this.listener = listener;
    }

    public GestureView.GestureListener getGestureControlListener() {
        return listener;
    }
}

// Stand-in for Aliyun's player UI module AlivcPlayerExpand (DotBean, source-only, not served
// here): a marker on the progress bar at a time in seconds.
package com.aliyun.player.alivcplayerexpand.bean;

public class DotBean {
    private final String time;
    private final String content;

    public DotBean(String time, String content) {
        this.time = time;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}

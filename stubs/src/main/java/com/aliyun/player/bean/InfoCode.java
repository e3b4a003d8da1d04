// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode, vendor AAR not served here):
// kinds of player information; the app only looks at the playing position.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}

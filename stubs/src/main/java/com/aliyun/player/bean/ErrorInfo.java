// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorInfo, vendor AAR not served
// here): why playback failed. The code is a plain int here (an enum in the SDK).
package com.aliyun.player.bean;

public class ErrorInfo {
    private final int code;
    private final String msg;
    private final String extra;

    public ErrorInfo(int code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + code + ", " + msg + ", " + extra + "}";
    }
}

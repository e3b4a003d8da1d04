// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoBean, vendor AAR not served here):
// one piece of player information, e.g. CurrentPosition with the position in ms.
package com.aliyun.player.bean;

public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String toString() {
        return "InfoBean{" + code + ", " + extraValue + "}";
    }
}

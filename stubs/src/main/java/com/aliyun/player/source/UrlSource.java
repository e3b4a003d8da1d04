// Stand-in for the Aliyun player SDK (com.aliyun.player.source.UrlSource, vendor AAR not served
// here): the address of the media to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

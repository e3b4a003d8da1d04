package config;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * The agreement pages as (title, path) pairs; a path is opened on the env's web host.
 */
public final class WebLinks {
    public static final List<Pair<String, String>> links = Arrays.asList(
            new Pair<>("用户协议", "/common/policy?type=user"),
            new Pair<>("隐私政策", "/common/policy?type=privacy"),
            new Pair<>("儿童隐私保护指引", "/common/policy?type=children"));

    private WebLinks() {
    }
}

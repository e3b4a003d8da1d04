package terms;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/** The agreements the user is asked to accept: (title, path on the web host). */
public final class TermsList {
    public static final List<Pair<String, String>> terms = Arrays.asList(
            new Pair<>("《用户协议》", "/common/policy?type=user"),
            new Pair<>("《隐私政策》", "/common/policy?type=privacy"),
            new Pair<>("《儿童隐私保护指引》", "/common/policy?type=children"));

    private TermsList() {
    }
}

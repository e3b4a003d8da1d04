// The pay SDK's saved login token: a pair of token values kept for the running process.
package auth;

public final class TokenStore {
    private static Token saved;

    private TokenStore() {
    }

    /** The saved token, or null when none was saved. */
    public static synchronized Token load() {
        return saved;
    }

    public static synchronized void save(Token token) {
        saved = token;
    }

    public static final class Token {
        public final String value;
        public final String secret;

        public Token(String value, String secret) {
            this.value = value;
            this.secret = secret;
        }
    }
}

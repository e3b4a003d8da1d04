/*
 * Immutable pair of a session token and an optional user, with value-based equals, hashCode and
 * toString, and component accessors for destructuring.
 */
package app.user;

import com.melvatra.common.bean.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferences {

    public UserPreferences(String token, User user) {
        this.token = token;
        this.user = user;
    }

    public String toString() {
         return "UserPreferences(token=" + this.token + ", user=" + this.user + ')';
    }

    public int hashCode() {
        // token must be non-null here or hashCode throws, while a null user adds 0. Example: token
        // "ab" hashes to 3105, so with no user the result is 3105 * 31 = 96255.
        int result = this.token.hashCode();
        User user = this.user;
        result = result * 31 + (user == null ? 0 : user.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserPreferences)) {
            return false;
        } else {
            UserPreferences preferences = (UserPreferences)other;
            if (!Intrinsics.areEqual(this.token, preferences.token)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.user, preferences.user);
            }
        }
    }

    public final String token;
    public final User user;

    public final String component1() {
        return this.token;
    }

    public final User component2() {
        return this.user;
    }
}

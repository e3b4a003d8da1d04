// Stand-in for China Mobile's one-key login SDK (com.cmic.gen, vendor AAR not served here): the
// look of the SDK's login page, built by the setters the app calls (the page never shows here).
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {
    public final String logBtnText;
    public final GenLoginClickListener logBtnClickListener;

    GenAuthThemeConfig(Builder b) {
        logBtnText = b.logBtnText;
        logBtnClickListener = b.logBtnClickListener;
    }

    public static class Builder {
        private String logBtnText;
        private GenLoginClickListener logBtnClickListener;

        /**
         * These setters ignore their arguments in this stub, unlike the SDK, whose builder keeps
         * each value to style its login page.
         */
        public Builder setNavTextColor(int color) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumFieldOffsetY(int offset) { return this; }

        public Builder setNumFieldOffsetY_B(int offset) { return this; }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnOffsetY(int offset) { return this; }

        public Builder setLogBtnOffsetY_B(int offset) { return this; }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            logBtnClickListener = listener;
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) { return this; }

        public Builder setPrivacyOffsetY(int offset) { return this; }

        public Builder setPrivacyOffsetY_B(int offset) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}

// Result of an Alipay PayTask.pay() call, parsed from its raw "resultStatus={..};result={..};memo={..}" text.
package app.paging;

public final class PayResult {
    public String resultStatus;
    public String resultInfo;
    public String memo;

    /**
     * Null or empty text leaves all three fields null; otherwise each ';'-separated item fills the
     * field whose key it starts with, and other items are skipped.
     */
    public PayResult(String rawResult) {
        if (rawResult == null || rawResult.length() == 0) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus is tested before result because it also starts with "result".
            if (item.startsWith("resultStatus")) {
                resultStatus = valueOf(item, "resultStatus");
            } else if (item.startsWith("result")) {
                resultInfo = valueOf(item, "result");
            } else if (item.startsWith("memo")) {
                memo = valueOf(item, "memo");
            }
        }
    }

    /** The text between the braces after "key=". */
    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // For "memo={}" the prefix ends at 6 and the last '}' is at 6, giving an empty string;
        // with no closing brace end is -1 and null is returned.
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + resultInfo + "}";
    }
}

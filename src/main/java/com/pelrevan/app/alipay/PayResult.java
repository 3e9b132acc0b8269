package com.pelrevan.app.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text Alipay's PayTask.pay returns, "resultStatus={9000};result={...};memo={...}";
 * resultStatus 9000 means paid, 8000 still being confirmed.
 */
public class PayResult {

    private static final Pattern STATUS = Pattern.compile("(?:^|;)resultStatus=\\{([^}]*)\\}");
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult != null) {
            Matcher m = STATUS.matcher(rawResult);
            if (m.find()) {
                resultStatus = m.group(1);
            }
        }
    }

    /**
     * Null when the text has no resultStatus.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}

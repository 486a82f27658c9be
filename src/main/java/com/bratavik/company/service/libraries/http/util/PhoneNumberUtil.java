package com.bratavik.company.service.libraries.http.util;

import java.util.regex.Pattern;

/**
 * Checks phone numbers typed into the sign-up, sign-in and shop forms.
 */
public class PhoneNumberUtil {

    /**
     * Mainland China mobile numbers: 11 digits, a 1 followed by 3 to 9, then nine digits.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True when the text is a mainland China mobile number, e.g. "13812345678"; false for null,
     * spaces, other lengths or a wrong prefix.
     */
    public static boolean isChinaPhoneLegal(String str) {
        return str != null && CHINA_PHONE.matcher(str).matches();
    }
}

/*
 * Hashes a string with MD5 and writes the 16-byte digest as 32 upper-case hex characters, two per
 * byte, high nibble first.
 */
package com.bratavik.company.service.libraries.http.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具
 */
public class MD5Util {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * MD5 of the UTF-8 bytes of s as 32 upper-case hex digits; null gives "".
     */
    public static String MD5(String s) {
        if (s == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The byte is widened to a sign-extended int before the shift, so the mask is
                // needed. For byte 0xAB (-85), the shift alone gives a large value, and masking
                // leaves 10, which is 'A'. The low nibble then gives 'B'.
                hex[i * 2] = HEX_DIGITS[(digest[i] >>> 4) & 0x0f];
                hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Builds random strings by drawing each character independently from a 62-symbol alphabet through
 * one shared SecureRandom.
 */
package com.garsatra.tulassibroilers;

import java.security.SecureRandom;

/**
 * Random letters and digits, e.g. for the per-request token header.
 */
public class RandomString {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * gen(0) returns an empty string; a negative length throws NegativeArraySizeException from the
     * StringBuilder constructor.
     */
    public static String gen(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}

/*
 * Tests whether a string is null or has length zero; whitespace counts as content.
 */
package net.cyritro.libuniversiacore;

public final class StringUtils {
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }
}

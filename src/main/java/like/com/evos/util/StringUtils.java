/*
 * Precompiled single-character patterns for splitting text on commas, newlines and semicolons,
 * shared instead of compiled per call.
 */
package like.com.evos.util;

import java.util.regex.Pattern;

public final class StringUtils {
    public static final Pattern PATTERN_COMMA = Pattern.compile(",");
    public static final Pattern PATTERN_NEXT_LINE = Pattern.compile("\n");
    public static final Pattern PATTERN_SEMICOLON = Pattern.compile(";");
}

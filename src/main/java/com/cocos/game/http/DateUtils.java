/*
 * Formats epoch milliseconds as text in the given pattern, using the default locale and time zone.
 */
package com.cocos.game.http;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getFormatDayTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

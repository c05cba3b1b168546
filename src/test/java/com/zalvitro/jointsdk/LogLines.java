/*
 * Reads Robolectric's captured log for one tag and keeps just each message text, so tests compare
 * plain strings.
 */
package com.zalvitro.jointsdk;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** The messages logged under one tag, in order. */
public class LogLines {

    public static List<String> of(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}

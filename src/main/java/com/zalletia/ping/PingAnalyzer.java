package com.zalletia.ping;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system ping against the result's host (count echoes, limit seconds to wait) and stores
 * the average round trip in milliseconds as its value. Without a reply the result stays invalid.
 */
public class PingAnalyzer {
    private static final Pattern AVERAGE = Pattern.compile("= [\\d.]+/([\\d.]+)/");
    private static final Pattern TIME = Pattern.compile("time[=<]([\\d.]+) ?ms");

    public static PingResult analyze(PingResult result) {
        result.setValid(false);
        try {
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(result.getCount()),
                    "-W", String.valueOf(result.getLimit()), result.getLine()).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.getBuffer().append(line).append('\n');
            }
            process.waitFor();
        } catch (Exception e) {
            return result;
        }
        Matcher matcher = AVERAGE.matcher(result.getBuffer());
        if (!matcher.find()) {
            matcher = TIME.matcher(result.getBuffer());
            if (!matcher.find()) {
                return result;
            }
        }
        result.setValue(matcher.group(1));
        result.setValid(true);
        return result;
    }
}

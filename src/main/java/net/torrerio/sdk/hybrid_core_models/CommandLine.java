/*
 * Runs a command as a process and extracts fields from its text output. getCommandResult captures
 * the process's standard output as a string. getProcessor and getProcessorArchitecture then cut a
 * value out of such text: it starts two characters past the COLON constant and ends at the next
 * LINE_END. Both parsers swallow any exception and return the empty constant instead.
 */
package net.torrerio.sdk.hybrid_core_models;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.torrerio.sdk.hybrid_common.Constants;

import kotlin.text.StringsKt;

public final class CommandLine {
    public static final CommandLine INSTANCE = new CommandLine();

    private CommandLine() {
    }

    public final String getCommandResult(String command) throws IOException, InterruptedException {
        // Runtime.exec splits the string on whitespace and starts no shell, so pipes or
        // redirection in the command are not interpreted.
        Process process = Runtime.getRuntime().exec(command);
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            while (true) {
                int read = reader.read(buffer);
                // A count of zero or less ends reading; at end of stream read returns -1.
                if (read > 0) {
                    output.append(buffer, 0, read);
                } else {
                    reader.close();
                    // Waits for the process to exit after its output closes. The exit code is not
                    // checked, so a failing command still returns whatever it printed.
                    process.waitFor();
                    String stringBuffer = output.toString();
                    return stringBuffer;
                }
            }
        } finally {
            // This runs on every exit path, including the normal return. Closing the reader a
            // second time is harmless, and the inner finally makes sure destroy runs even if a
            // close throws.
            try {
                reader.close();
                process.getErrorStream().close();
                process.getOutputStream().close();
            } finally {
                process.destroy();
            }
        }
    }

    public final String getProcessor(String result) {
        String cpuInfo;
        try {
            // Only the first COLON and the first LINE_END in the whole text are used. If LINE_END
            // is absent, or falls before the start point, substring throws and the catch returns
            // the empty constant.
            String substring = result.substring(StringsKt.indexOf(result, Constants.INSTANCE.getCOLON(), 0, false) + 2, StringsKt.indexOf(result, Constants.INSTANCE.getLINE_END(), 0, false));
            cpuInfo = substring;
        } catch (Exception e) {
            cpuInfo = Constants.INSTANCE.getEMPTY();
        }
        return cpuInfo;
    }

    public final String getProcessorArchitecture(String result) {
        String cpuInfo;
        try {
            // Cuts the text at the first "architecture", matched case-sensitively, so the colon
            // and line end found next belong to that line. If the word is missing, indexOf gives
            // -1 and substring throws.
            String substring = result.substring(StringsKt.indexOf(result, "architecture", 0, false));
            String substring2 = substring.substring(StringsKt.indexOf(substring, Constants.INSTANCE.getCOLON(), 0, false) + 2, StringsKt.indexOf(substring, Constants.INSTANCE.getLINE_END(), 0, false));
            cpuInfo = substring2;
        } catch (Exception e) {
            cpuInfo = Constants.INSTANCE.getEMPTY();
        }
        return cpuInfo;
    }
}

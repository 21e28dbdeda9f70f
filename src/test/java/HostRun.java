/*
 * Writes each given source to its own temporary UTF-8 file and runs RunTransform.run over those
 * paths as the command line would. It records the exit code and the captured standard output and
 * error, both decoded as UTF-8. The temporary paths stay in files so that a test can check
 * afterwards whether they are still open.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** One run of the host over sources written to files, as a user starts it: its exit code and output. */
class HostRun {
    final int exit;
    final String out;
    final String err;
    final String[] files;

    HostRun(String... sources) throws IOException {
        files = new String[sources.length];
        for (int i = 0; i < sources.length; i++) {
            File file = File.createTempFile("source", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), sources[i].getBytes(StandardCharsets.UTF_8));
            files[i] = file.getPath();
        }
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        // The error stream flushes on each println, so every message is already in errBytes when
        // it is decoded below.
        exit = RunTransform.run(files, outBytes, new PrintStream(errBytes, true, "UTF-8"));
        out = new String(outBytes.toByteArray(), StandardCharsets.UTF_8);
        err = new String(errBytes.toByteArray(), StandardCharsets.UTF_8);
    }
}

// Stand-in for the runtime host that loads the generated map: its start, and no more.

import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.model.Input;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * {@code java -jar <jar> FILE...}: runs the map over each FILE in turn, reusing one input, and
 * prints one target line per FILE. The run's messages go to standard error; any failure, or a
 * map error, makes the exit code 1.
 */
public class RunTransform {

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /** Runs the map over each file, the targets to out and the messages to err; returns the exit code. */
    static int run(String[] args, OutputStream out, PrintStream err) {
        Context context = new Context();
        int printed = 0;
        try {
            Transform_JSON_to_JSON transform = new Transform_JSON_to_JSON();
            String encoding = ((List<?>) transform.getProperty("targetEncodings")).get(0).toString();
            Writer writer = new OutputStreamWriter(out, encoding);
            Reader source = args.length == 0 ? null : open(args[0]);
            In_Transform_JSON_to_JSON0 input = source == null ? null
                    : new In_Transform_JSON_to_JSON0(source, 0L, false);
            for (int i = 0; i == 0 || i < args.length; i++) {
                if (i > 0) {
                    source = open(args[i]);
                    input.setSource(source);
                    input.reset(i);
                }
                try {
                    writer.write(transform(context, transform, input));
                    writer.flush();
                } finally {
                    printed = printMessages(context, printed, err);
                    if (source != null) {
                        source.close();
                    }
                }
            }
        } catch (Exception e) {
            err.println(e.getMessage() != null ? e.getMessage() : e);
            return 1;
        }
        return context.getMapError() ? 1 : 0;
    }

    /**
     * Runs the map once over the input's current source (no input at all when it is null) and
     * returns the target, once the input has finished and the run has not failed.
     */
    static String transform(Context context, Transform_JSON_to_JSON transform, In_Transform_JSON_to_JSON0 input)
            throws Exception {
        transform.initializeTransform(context, input == null ? new Input[0] : new Input[] {input});
        StringWriter target = new StringWriter();
        Out_Transform_JSON_to_JSON0.run(new JsonOutput(target), transform, transform.getDataMap(), context);
        while (!input.isFinished()) {
            Thread.sleep(10);
        }
        if (context.isTerminated()) {
            throw context.getTerminator();
        }
        return target.toString();
    }

    private static Reader open(String file) throws IOException {
        return new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
    }

    private static int printMessages(Context context, int printed, PrintStream err) {
        List<String> messages = context.getMessages();
        for (String message : messages.subList(printed, messages.size())) {
            err.println(message);
        }
        return messages.size();
    }
}

/*
 * Writes a five-line sample, including one blank line, to Processed/ProcessedF.txt and runs
 * SyntacticFeatureCounter.main with standard output captured in a buffer. It then checks the exact
 * printed text: the numbers 1 to 5, one per line, followed by six feature totals.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class SyntacticFeatureCounterTest {

	@Test
	void printsLineNumbersThenTotalsOverTheWholeFile() throws Exception {
		// Files.write does not create parent folders, so the folder is made first; if it already
		// exists, this call does nothing.
		Files.createDirectories(Path.of("Processed"));
		Files.write(Path.of("Processed/ProcessedF.txt"), List.of(
				"The system should respond very quickly to every request within 2 seconds .",
				"",
				"The interface must be very simple .",
				"Reports should load faster and use the fewest pages .",
				"The most important screen needs a larger font ."));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flush pushes every println into the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			SyntacticFeatureCounter.main(new String[0]);
		} finally {
			// Putting the restore in finally brings back the real console even if main throws.
			System.setOut(out);
		}
		// Building the expected text with the platform separator keeps the comparison valid on any
		// OS.
		String n = System.lineSeparator();
		assertEquals("1" + n + "2" + n + "3" + n + "4" + n + "5" + n
				+ "number of adjectives: 2" + n
				+ "number of adverbs: 3" + n
				+ "number of adverbs modify verbs: 1" + n
				+ "number of cardinals: 1" + n
				+ "number of degree adjectives: 2" + n
				+ "number of degree adverbs: 2" + n, printed.toString());
	}
}

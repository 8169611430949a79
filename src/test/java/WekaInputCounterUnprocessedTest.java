/*
 * Writes four sample lines to "requirements - All.txt" in the working folder and runs
 * WekaInputCounterUnprocessed.main. It then expects WekaInputFinal.txt to hold a header and one
 * count row per line, with comparative and superlative tags sharing one column.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class WekaInputCounterUnprocessedTest {

	@Test
	void writesHeaderAndOneRowPerLine() throws Exception {
		// Files.write with default options creates the file or replaces any earlier contents.
		Files.write(Path.of("requirements - All.txt"), List.of(
				"Reports must be generated successfully no longer than 5 minutes after every request .",
				"",
				"The server should handle concurrent users with the fastest software .",
				"Should the user click it, the best results appear more quickly ."));
		WekaInputCounterUnprocessed.main(new String[0]);
		assertEquals(List.of(
				"CD,JJR_JJS_RBR_RBS,JJ_KW,RB_KW,MD_KW,DT_KW,VB_KW,IN_KW,NN_KW,NNS_KW",
				"1,1,0,1,0,2,0,2,0,2",
				"0,0,0,0,0,0,0,0,0,0",
				"0,1,1,0,1,0,1,1,2,0",
				"0,2,0,0,1,0,0,0,0,0"), Files.readAllLines(Path.of("WekaInputFinal.txt")));
	}
}

/*
 * Writes four sample lines to Processed/ProcessedALL.txt and runs WekaInputCounterProcessed.main.
 * It then reads WekaInputFinal13.txt and expects a ten-column header followed by one
 * comma-separated count row per input line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class WekaInputCounterProcessedTest {

	@Test
	void writesHeaderAndOneRowPerLine() throws Exception {
		// Files.write needs the parent folder to exist.
		Files.createDirectories(Path.of("Processed"));
		Files.write(Path.of("Processed/ProcessedALL.txt"), List.of(
				"The product should run fast and respond quickly .",
				"",
				"Users should easily find the help button and the search support .",
				"The server shall support 100 simultaneous users and never lose messages during every update ."));
		WekaInputCounterProcessed.main(new String[0]);
		// The blank input line must still give a row, all zeros, so rows stay aligned with input
		// lines.
		assertEquals(List.of(
				"CD,RB,JJ_KW,RB_KW,MD_KW,DT_KW,VB_KW,IN_KW,NN_KW,NNS_KW",
				"0,2,0,1,1,0,1,0,1,0",
				"0,0,0,0,0,0,0,0,0,0",
				"0,1,0,1,1,0,1,0,1,1",
				"1,1,1,0,0,1,1,1,1,2"), Files.readAllLines(Path.of("WekaInputFinal13.txt")));
	}
}

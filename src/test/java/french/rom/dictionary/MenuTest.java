/*
 * Tests Menu by swapping standard input and output, running main and comparing what it printed.
 * The dictionary is static and main loads it on each run, so these tests rely on a second load
 * adding nothing.
 */
package french.rom.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class MenuTest {

	/** Runs Menu.main with this text as standard input, both as UTF-8; returns what it printed, lines ending in newline. */
	private static String run(String input) throws Exception {
		// Keep the real streams so the finally block can restore them even when main throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true));
			Menu.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// println ends lines with the platform separator, so mapping it to "\n" keeps the expected
		// text platform-independent.
		return printed.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	private static List<String> held(String french) {
		// Copying keeps the set's load order, so assertEquals also checks order.
		return List.copyOf(Menu.translations(french));
	}

	@Test
	void mainLoadsEveryClassInFileOrderAndKeepsEachPairOnce() throws Exception {
		// Empty input ends the read loop at once, so this call only loads.
		run("");
		assertEquals(List.of("aproape", "aproximativ", "cam", "circa", "în jur de"), held("à peu près"));
		assertEquals(List.of("o þârã", "oleacã", "un pic"), held("un petit peu"));
		assertEquals(List.of("chioºc", "chioºcuri", "chip", "faþã", "figurã", "figurii", "imagineazã",
				"închipuie", "înfãþiºeazã", "obraz", "reprezintã"), held("figure"));
		assertEquals(List.of("alãturide"), held("à côté de"));
	}

	@Test
	void typedWordsAreAnsweredUntilTheInputEnds() throws Exception {
		assertEquals("French: pisicã\n"
				+ "French: alãturide\n"
				+ "French: erã\netate\nev\nvârstã\n"
				+ "French: No translation for \"xyzzy\".\n"
				+ "French: No translation for \"\".\n"
				+ "French: intermediar\n"
				+ "French: \n",
				run("chat\nà côté de\nâge\nxyzzy\n\nage\n"));
	}

	@Test
	void onlyTheExactKeyMatches() throws Exception {
		assertEquals("French: No translation for \" chat\".\n"
				+ "French: No translation for \"Chat\".\n"
				+ "French: No translation for \"à votre santé !\".\n"
				+ "French: noroc !\nsãnãtate!\n"
				+ "French: \n",
				run(" chat\nChat\nà votre santé !\nà votre santé\u00a0!\n"));
	}
}

package french.rom.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the French-to-Romanian pairs that the OtherRecords classes pass in, starts the program and
 * answers each French word or phrase typed on standard input with its Romanian renderings.
 */
public class Menu {

	/** Every Romanian rendering under its exact French key, in the order the pairs arrived. */
	private static final Map<String, Set<String>> records = new HashMap<>();

	/**
	 * Keeps one pair. The key and the value are kept exactly as passed. A value that its key
	 * already holds is not kept a second time, so running a check() again changes nothing.
	 */
	public static void loadrecords(String french, String romanian) {
		records.computeIfAbsent(french, key -> new LinkedHashSet<>()).add(romanian);
	}

	/** Loads the whole dictionary: OtherRecords first, then OtherRecords1 to OtherRecords17. */
	static void load() {
		OtherRecords.check();
		OtherRecords1.check();
		OtherRecords2.check();
		OtherRecords3.check();
		OtherRecords4.check();
		OtherRecords5.check();
		OtherRecords6.check();
		OtherRecords7.check();
		OtherRecords8.check();
		OtherRecords9.check();
		OtherRecords10.check();
		OtherRecords11.check();
		OtherRecords12.check();
		OtherRecords13.check();
		OtherRecords14.check();
		OtherRecords15.check();
		OtherRecords16.check();
		OtherRecords17.check();
	}

	/** The renderings held under exactly this key, in load order; empty when it is no key. */
	static Set<String> translations(String french) {
		return records.getOrDefault(french, Collections.emptySet());
	}

	/**
	 * Loads the dictionary, then answers each line of standard input, read as UTF-8, with its
	 * renderings, one a line, written as UTF-8, until the input ends.
	 */
	public static void main(String[] args) throws IOException {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.print("French: ");
		for (String line; (line = in.readLine()) != null; out.print("French: ")) {
			Set<String> found = translations(line);
			if (found.isEmpty()) {
				out.println("No translation for \"" + line + "\".");
			}
			for (String romanian : found) {
				out.println(romanian);
			}
		}
		out.println();
	}
}

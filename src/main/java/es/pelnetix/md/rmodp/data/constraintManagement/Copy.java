package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class Copy {

	/**
	 * Copies the file from to the file to, replacing it if it exists; the folder of to is made if
	 * it is missing.
	 */
	public static void copyFile(String from, String to) throws IOException {
		// Must run before the copy, which fails if the target folder does not exist.
		Files.createDirectories(Paths.get(to).getParent());
		// An existing file at to is overwritten rather than raising an error.
		Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
	}
}

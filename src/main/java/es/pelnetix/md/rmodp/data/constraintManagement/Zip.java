/*
 * Writes a folder tree into a zip archive. fileToZip opens the stream and sets the level, then
 * addFolder recurses through the folders. Each directory gets an entry ending in "/" and each
 * file's bytes are streamed in.
 */
package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Zip {

	/**
	 * Packs the contents of srcDir into zipFile, with paths relative to srcDir, at the given
	 * compression level (0 to 9).
	 */
	public static void fileToZip(String srcDir, String zipFile, int level) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
		try {
			zos.setLevel(level);
			addFolder(zos, new File(srcDir), "");
		} finally {
			// Closing in finally writes the archive's end records and releases the file even when
			// adding an entry throws.
			zos.close();
		}
	}

	private static void addFolder(ZipOutputStream zos, File folder, String prefix) throws IOException {
		File[] files = folder.listFiles();
		for (int x = 0; x < files.length; x++) {
			// Names carry the parent prefix, so folder "a" holding "b.txt" gives the entries "a/"
			// and then "a/b.txt".
			String name = prefix + files[x].getName();
			if (files[x].isDirectory()) {
				zos.putNextEntry(new ZipEntry(name + "/"));
				zos.closeEntry();
				addFolder(zos, files[x], name + "/");
			} else {
				zos.putNextEntry(new ZipEntry(name));
				Files.copy(files[x].toPath(), zos);
				zos.closeEntry();
			}
		}
	}
}

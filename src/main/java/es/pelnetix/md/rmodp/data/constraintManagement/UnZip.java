package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnZip {

	/**
	 * Extracts every entry of zipFile, with its folders, into destDir; errors are printed.
	 */
	public static void execute(String zipFile, String destDir) {
		ZipFile zip = null;
		try {
			zip = new ZipFile(zipFile);
			Enumeration entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				File file = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					file.getParentFile().mkdirs();
					InputStream in = zip.getInputStream(entry);
					Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					in.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (zip != null) {
					zip.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

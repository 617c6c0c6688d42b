package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;

public class DeleteDir {

	/**
	 * Deletes everything inside the folder dir, sub-folders included; the folder itself is kept.
	 */
	public static void delDir(String dir) {
		File[] files = new File(dir).listFiles();
		// A missing path or a plain file gives null, and then nothing is deleted.
		if (files == null) {
			return;
		}
		for (int x = 0; x < files.length; x++) {
			if (files[x].isDirectory()) {
				// A sub-folder is emptied first, because File.delete removes only empty folders.
				delDir(files[x].getPath());
			}
			// The result of delete is ignored, so an entry that cannot be removed stays where it
			// is.
			files[x].delete();
		}
	}
}

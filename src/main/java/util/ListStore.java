/*
 * Keeps a list of strings in memory, backed by a text file with one value per line. load replaces
 * the list with the file's lines, save writes the list back, and I/O errors are only printed.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

public class ListStore {
	private File file;
	private ArrayList<String> values = new ArrayList<>();
	public ListStore(File file) {
		this.file = file;
	}
	public void load() {
		try {
			if (file.exists()) {
				// A missing file leaves the current list as it is.
				values = new ArrayList<>(Files.readAllLines(file.toPath()));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void save() {
		try {
			Files.write(file.toPath(), values);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void add(String value) {
		values.add(value);
	}
	public void remove(String value) {
		// Removes only the first entry that equals the value.
		values.remove(value);
	}
	/**
	 * Returns the live list, so a caller that changes it changes what save writes.
	 */
	public ArrayList<String> getValues() {
		return values;
	}
}

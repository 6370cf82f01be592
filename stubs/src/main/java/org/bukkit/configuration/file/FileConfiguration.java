// Stand-in for Bukkit's YAML configuration, read and written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Map<String, Object> values;
	public FileConfiguration(File file) {
		this.file = file;
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/" + file.getName())) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public FileConfiguration options() {
		return this;
	}
	/**
	 * Ignores its argument, unlike Bukkit, where true copies defaults into the saved config.
	 */
	public void copyDefaults(boolean copy) {
	}
	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}
	public String getString(String path) {
		return (String) get(path);
	}
	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}
	public int getInt(String path) {
		return (Integer) get(path);
	}
	public String getVersion() {
		return getString("version");
	}
	public void save() {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

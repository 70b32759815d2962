// Stand-in for the Bukkit API's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<String, Object> values) {
        super(values);
    }

    /** The file's keys, or none where the file does not exist or is empty. */
    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                // Malformed YAML or a top level that is not a map throws too, where Bukkit logs
                // invalid YAML and carries on.
                Map<String, Object> loaded = new Yaml().load(reader);
                if (loaded != null) {
                    values.putAll(loaded);
                }
            } catch (IOException e) {
                // A read error throws here, where Bukkit's loadConfiguration logs it and returns
                // an empty configuration.
                throw new UncheckedIOException(e);
            }
        }
        return new YamlConfiguration(values);
    }
}

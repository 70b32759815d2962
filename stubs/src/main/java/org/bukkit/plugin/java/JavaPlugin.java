// Stand-in for the Bukkit API's JavaPlugin: what a plug-in's main class calls; the stand-in server sets it up.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();

    private File dataFolder;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** The server's part: the data folder, and the commands of plugin.yml keyed by lower-case name. */
    public final void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
        PLUGINS.put(getClass(), this);
    }

    /** The loaded plug-in whose main class this is. */
    public static <T extends JavaPlugin> T getPlugin(Class<T> mainClass) {
        return mainClass.cast(PLUGINS.get(mainClass));
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    /** Copies config.yml out of the plug-in's jar, unless the data folder has one already. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in's jar has no config.yml");
            }
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The command of that name, whatever its case, or null where plugin.yml does not declare it. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}

/*
 * Plugin entry point: on enable it prepares the plugin's default config and the separate custom
 * config that holds the three hologram text lines, then binds each hologram command name to its
 * executor. The config step runs before the executors are bound, so the messageline keys already
 * have default texts by the time any command reads them.
 */
package elvalix.elvalix;

import org.bukkit.plugin.java.JavaPlugin;

import elvalix.elvalix.commands.hologram;
import elvalix.elvalix.commands.hologramAQUA;
import elvalix.elvalix.commands.hologramBLACK;
import elvalix.elvalix.commands.hologramBLUE;
import elvalix.elvalix.commands.hologramGOLD;
import elvalix.elvalix.commands.hologramGREEN;
import elvalix.elvalix.commands.hologramLIGHT_PURPLE;
import elvalix.elvalix.commands.hologramPURPLE;
import elvalix.elvalix.commands.hologramRED;
import elvalix.elvalix.commands.hologramWHITE;
import elvalix.elvalix.commands.hologramYELLOW;
import elvalix.elvalix.commands.hologramremove;
import elvalix.elvalix.customconfigfile.CustomConfigFile;

public final class ElvaLix extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("The plugin is now loaded!");
        // Plugin startup logic


        this.getConfig().options().copyDefaults();
        // Writes the bundled config.yml into the data folder only when no file exists there yet,
        // so edits made by the server owner are kept.
        saveDefaultConfig();
        CustomConfigFile.setup();
        // addDefault only registers a fallback; a value already present in the file wins over it.
        CustomConfigFile.get().addDefault("messageline1", "This is a default message that you can change in the CustomConfigFile.");
        CustomConfigFile.get().addDefault("messageline2", "This is a default message that you can change in the CustomConfigFile.");
        CustomConfigFile.get().addDefault("messageline3", "This is a default message that you can change in the CustomConfigFile.");
        // With copyDefaults(true), keys missing from the file take these default texts, so the
        // following save writes them out for the owner to edit.
        CustomConfigFile.get().options().copyDefaults(true);
        CustomConfigFile.save();


        // getCommand yields null for a name not declared in the plugin's descriptor, so every name
        // bound here needs an entry there.
        this.getCommand("hologramRED").setExecutor(new hologramRED());
        this.getCommand("hologramGREEN").setExecutor(new hologramGREEN());
        this.getCommand("hologramYELLOW").setExecutor(new hologramYELLOW());
        this.getCommand("hologramPURPLE").setExecutor(new hologramPURPLE());
        this.getCommand("hologramBLUE").setExecutor(new hologramBLUE());
        this.getCommand("hologramAQUA").setExecutor(new hologramAQUA());
        this.getCommand("hologramBLACK").setExecutor(new hologramBLACK());
        this.getCommand("hologramWHITE").setExecutor(new hologramWHITE());
        // The command name is hologramPINK but the executor class is hologramLIGHT_PURPLE.
        this.getCommand("hologramPINK").setExecutor(new hologramLIGHT_PURPLE());
        this.getCommand("hologramGOLD").setExecutor(new hologramGOLD());
        this.getCommand("hologram").setExecutor(new hologram());
        this.getCommand("hologramremove").setExecutor(new hologramremove());

    }



}

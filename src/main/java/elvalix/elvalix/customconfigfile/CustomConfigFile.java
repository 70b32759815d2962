package elvalix.elvalix.customconfigfile;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import elvalix.elvalix.ElvaLix;

/**
 * The hologram text file, CustomConfigFile.yml in the plugin folder, that every hologram command
 * reads its three lines from.
 */
public class CustomConfigFile {

    private static File file;
    private static FileConfiguration customFile;

    // Finds or creates the file, then loads it.
    public static void setup(){
        file = new File(JavaPlugin.getPlugin(ElvaLix.class).getDataFolder(), "CustomConfigFile.yml");

        if(!file.exists()){
            try{
                file.createNewFile();
            } catch (IOException e){
                System.out.println("Could not create CustomConfigFile.yml: " + e.getMessage());
            }
        }
        customFile = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get(){
        return customFile;
    }

    public static void save(){
        try{
            customFile.save(file);
        } catch (IOException e){
            System.out.println("Could not save CustomConfigFile.yml: " + e.getMessage());
        }
    }

}

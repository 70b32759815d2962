/*
 * Command executor that spawns a three-line floating text at the player's position: three
 * invisible, gravity-free armor stands whose visible custom names carry messageline1 to
 * messageline3 from the custom config, stacked 0.3 blocks apart. The text is read from the config
 * on each run, and no colour prefix is added to it.
 */
package elvalix.elvalix.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import elvalix.elvalix.customconfigfile.CustomConfigFile;

public class hologram implements CommandExecutor {



    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {




        // Any sender that is not a Player goes to the else branch, since only a player has a
        // location to spawn at.
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("ElvaLix.hologram")){

                // Each getLocation() call returns a fresh Location, so the add() offsets do not
                // accumulate across lines; for a player at y = 64.0 the three names sit at 64.0,
                // 63.7 and 63.4, with the first line on top.
                ArmorStand hologram1 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, 0, 0), EntityType.ARMOR_STAND));
                // Hiding the stand's body while showing its name leaves only the text visible.
                hologram1.setVisible(false);
                hologram1.setCustomNameVisible(true);

                String messageline1 = CustomConfigFile.get().getString("messageline1");
                hologram1.setCustomName(messageline1);
                // Without gravity the stand stays at its spawn height instead of dropping to the
                // ground.
                hologram1.setGravity(false);

                ArmorStand hologram2 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, -0.3, 0), EntityType.ARMOR_STAND));
                hologram2.setVisible(false);
                hologram2.setCustomNameVisible(true);

                String messageline2 = CustomConfigFile.get().getString("messageline2");
                hologram2.setCustomName(messageline2);
                hologram2.setGravity(false);


                ArmorStand hologram3 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, -0.6, 0), EntityType.ARMOR_STAND));
                hologram3.setVisible(false);
                hologram3.setCustomNameVisible(true);

                String messageline3 = CustomConfigFile.get().getString("messageline3");
                hologram3.setCustomName(messageline3);
                hologram3.setGravity(false);


                player.sendMessage(ChatColor.BOLD + "You spawned a hologram, you can change the text by editing the CustomConfigFile in your plugin folder!");


            } else {
                player.sendMessage("You do not have permissions for that command!");
            }
        } else {

            // Printed to the server's standard output, not sent back to the sender.
            System.out.println("You need to be a real player to use this command!");


        }





        // Returning true in every branch keeps Bukkit from echoing the command's usage text.
        return true;
    }
}

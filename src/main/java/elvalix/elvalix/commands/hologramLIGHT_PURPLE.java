/*
 * Spawns three invisible, gravity-free armor stands at the player, 0.3 blocks apart, whose visible
 * names are messageline1 to messageline3 from the custom config, each given the light purple
 * colour code. The config text is fetched again on each use, so the lines reflect what
 * CustomConfigFile.get() returns at that moment. The permission node and the local names say pink,
 * while the prefix is LIGHT_PURPLE.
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

/**
 * Executor for the hologramPINK command: lines are prefixed with ChatColor.LIGHT_PURPLE and
 * require ElvaLix.hologrampink.
 */
public class hologramLIGHT_PURPLE implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {




        if(sender instanceof Player){
            Player player = (Player) sender;
            // The permission is checked before anything is spawned, so a refused player leaves no
            // stands.
            if(player.hasPermission("ElvaLix.hologrampink")){

                ArmorStand hologramPINK1 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, 0, 0), EntityType.ARMOR_STAND));
                hologramPINK1.setVisible(false);
                hologramPINK1.setCustomNameVisible(true);

                String messageline1 = CustomConfigFile.get().getString("messageline1");
                // ChatColor.LIGHT_PURPLE renders as the section sign followed by d, so "Hi"
                // becomes §dHi; a colour code inside the configured text wins from that point on.
                hologramPINK1.setCustomName(ChatColor.LIGHT_PURPLE + messageline1);
                // Gravity off keeps the name floating at its spawn height.
                hologramPINK1.setGravity(false);

                ArmorStand hologramPINK2 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, -0.3, 0), EntityType.ARMOR_STAND));
                hologramPINK2.setVisible(false);
                hologramPINK2.setCustomNameVisible(true);

                String messageline2 = CustomConfigFile.get().getString("messageline2");
                hologramPINK2.setCustomName(ChatColor.LIGHT_PURPLE + messageline2);
                hologramPINK2.setGravity(false);



                ArmorStand hologramPINK3 = (ArmorStand) (player.getWorld().spawnEntity(player.getLocation().add(0, -0.6, 0), EntityType.ARMOR_STAND));
                hologramPINK3.setVisible(false);
                hologramPINK3.setCustomNameVisible(true);

                String messageline3 = CustomConfigFile.get().getString("messageline3");
                hologramPINK3.setCustomName(ChatColor.LIGHT_PURPLE + messageline3);
                hologramPINK3.setGravity(false);


                // Only bold formatting is added, so the confirmation keeps the default chat
                // colour.
                player.sendMessage(ChatColor.BOLD + "You spawned a hologram, you can change the text by editing the CustomConfigFile in your plugin folder!");


            } else {
                player.sendMessage("You do not have permissions for that command!");
            }
        } else {

            // Reached by any sender that is not a Player; the text goes to standard output and the
            // sender receives no reply.
            System.out.println("You need to be a real player to use this command!");


        }





        // Returning true on all branches keeps Bukkit's usage message from being sent.
        return true;
    }
}

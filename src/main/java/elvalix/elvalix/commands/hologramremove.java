package elvalix.elvalix.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Removes the hologram lines, the invisible armor stands, within a few blocks of the sender.
 * Requires ElvaLix.hologramremove.
 */
public class hologramremove implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("ElvaLix.hologramremove")){

                // Only invisible armor stands are hologram lines; other entities and farther
                // holograms stay.
                int removed = 0;
                for (Entity entity : player.getNearbyEntities(3, 3, 3)) {
                    if (entity instanceof ArmorStand && !((ArmorStand) entity).isVisible()) {
                        entity.remove();
                        removed++;
                    }
                }


                player.sendMessage(ChatColor.BOLD + "You removed " + removed + " hologram lines near you!");


            } else {
                player.sendMessage("You do not have permissions for that command!");
            }
        } else {

            // Console senders only get this on standard output, and nothing is removed.
            System.out.println("You need to be a real player to use this command!");


        }


        return true;
    }
}

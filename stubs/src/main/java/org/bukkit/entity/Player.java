// Stand-in for the Bukkit API's Player: an operator holds every permission, other players none.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    private final Consumer<String> chat;
    private boolean op;

    /** chat shows the player what is sent to them. */
    public Player(World world, Location location, Consumer<String> chat) {
        super(world, location);
        this.chat = chat;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        chat.accept(message);
    }
}

// Stand-in for the Bukkit API's Command: what an executor is handed; ElvaLix reads nothing of it.
package org.bukkit.command;

public abstract class Command {
}

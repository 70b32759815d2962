// Stand-in for the Bukkit API's ChatColor: the formatting codes ElvaLix uses.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_PURPLE('5'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'),
    LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The code as the game reads it inside text: the section sign, then the code's character. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}

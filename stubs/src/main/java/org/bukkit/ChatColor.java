// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), DARK_RED('4'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}

// Stand-in for the Bukkit API's Location: a point in the one world of the stand-in server.
package org.bukkit;

public class Location {
    private double x;
    private double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Moves this location, as Bukkit's does, and returns it. */
    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public Location clone() {
        return new Location(x, y, z);
    }
}

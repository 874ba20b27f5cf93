// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.util;

public class Vector {
    private final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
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

    /**
     * Leaves this vector unchanged, unlike Bukkit's.
     */
    public Vector multiply(double m) {
        return new Vector(x * m, y * m, z * m);
    }

    @Override
    public String toString() {
        // Adding 0.0 prints -0.0 as 0.00.
        return String.format("%.2f %.2f %.2f", x + 0.0, y + 0.0, z + 0.0);
    }
}

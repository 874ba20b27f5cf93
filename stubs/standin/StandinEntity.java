// Stand-in for the Minecraft server: an entity in its world, moved each tick by its velocity.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

public class StandinEntity implements Entity {
    final EntityType type;
    final Location location;
    Vector velocity = new Vector(0, 0, 0);
    boolean dead;

    StandinEntity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    @Override
    public String getName() {
        return type.name();
    }

    /** A copy: changing it does not move the entity. */
    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public void remove() {
        dead = true;
    }
}

// Stands in for the host (Minecraft): the running server, with its world and command manager.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class MinecraftServer {
    private static MinecraftServer running;

    public final World world;
    /** Every command line executed, in order. */
    public final List<String> commands = new ArrayList<String>();
    private final ICommandManager manager = new ICommandManager() {
        public int func_71556_a(EntityPlayer sender, String command) { return execute(sender, command); }
    };

    /** Starts a server on the world; it becomes the running server. */
    public MinecraftServer(World world) {
        this.world = world;
        running = this;
    }

    public static MinecraftServer func_71276_C() { return running; }

    public ICommandManager func_71187_D() { return manager; }

    private int execute(EntityPlayer sender, String line) {
        commands.add(line);
        String[] p = line.trim().replaceFirst("^/", "").split(" ", 3);
        // Only tellraw is carried out in this stub; any other command is just recorded and gives
        // 0, while Minecraft runs it.
        if (!p[0].equals("tellraw") || p.length < 3) return 0;
        Matcher m = Pattern.compile("text\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(p[2]);
        String text = m.find() ? m.group(1).replace("\\\"", "\"") : p[2];
        int n = 0;
        for (EntityPlayer target : select(sender, p[1])) { target.func_145747_a(new ChatComponentText(text)); n++; }
        return n > 0 ? 1 : 0;
    }

    /** @p: the player nearest the sender. */
    private List<EntityPlayer> select(EntityPlayer sender, String selector) {
        // Only @p finds a target here; player names and the other selectors give none, unlike
        // Minecraft.
        List<EntityPlayer> all = world.players(), out = new ArrayList<EntityPlayer>();
        if (selector.equals("@p") && !all.isEmpty()) {
            EntityPlayer best = null;
            double bd = Double.MAX_VALUE;
            for (EntityPlayer e : all) {
                double dx = e.field_70165_t - sender.field_70165_t, dy = e.field_70163_u - sender.field_70163_u, dz = e.field_70161_v - sender.field_70161_v;
                double d = dx * dx + dy * dy + dz * dz;
                if (d < bd) { bd = d; best = e; }
            }
            out.add(best);
        }
        return out;
    }
}

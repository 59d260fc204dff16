// Stands in for the host (Minecraft client/FML/Forge): the client game object, one per process.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public WorldClient field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    public boolean field_71415_G = true;
    public int field_71443_c = 854, field_71440_d = 480;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final SoundHandler sounds = new SoundHandler();
    private final Framebuffer framebuffer = new Framebuffer();

    private Minecraft() {}

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** Shows a screen (null closes the current one): the old one is told it closed, the new one is sized and set up. */
    public void func_147108_a(GuiScreen screen) {
        // A null screen just clears the current one in this stub, while Minecraft shows the main
        // menu when there is no world and also changes mouse focus.
        GuiScreen old = field_71462_r;
        if (old != null && old != screen) old.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.scaledWidth, res.scaledHeight);
        }
    }

    public SoundHandler func_147118_V() { return sounds; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public IResourceManager func_110442_L() { return IResourceManager.CLASS_PATH; }
    public Framebuffer func_147110_a() { return framebuffer; }
}

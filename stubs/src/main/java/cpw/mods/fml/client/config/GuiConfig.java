// Stands in for the host (Minecraft client/FML/Forge): FML's config screen.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public static final int DONE = 2000;
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID, configID, title;
    public final boolean allRequireWorldRestart, allRequireMcRestart;
    public GuiConfigEntries entryList;

    public GuiConfig(GuiScreen parent, List<IConfigElement> elements, String modID, String configID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parent; this.configElements = elements; this.modID = modID; this.configID = configID;
        this.allRequireWorldRestart = allRequireWorldRestart; this.allRequireMcRestart = allRequireMcRestart; this.title = title;
    }

    public GuiConfig(GuiScreen parent, List<IConfigElement> elements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this(parent, elements, modID, null, allRequireWorldRestart, allRequireMcRestart, title);
    }

    public void func_73866_w_() {
        if (entryList == null) entryList = new GuiConfigEntries(this);
        field_146292_n.add(new GuiButton(DONE, field_146294_l / 2 - 100, field_146295_m - 29, 200, 20, "Done"));
    }

    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == DONE) done();
    }

    /** Closing with Done: changed values are written back, the change is announced, the parent screen returns. */
    public void done() {
        entryList.save();
        // This stub posts the change event even when save found nothing changed. FML's Done posts
        // it only after an entry changed.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
        Minecraft.func_71410_x().func_147108_a(parentScreen);
    }
}

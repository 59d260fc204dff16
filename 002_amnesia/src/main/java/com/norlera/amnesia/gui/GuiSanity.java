/*
 * Draws the value of TickHandler.sanity at the top-left corner as the localized label followed by
 * the number and "%". This happens whenever an overlay event for the TEXT element arrives. The
 * line is dark red when sanity is below 25.
 */
package com.norlera.amnesia.gui;

import com.norlera.amnesia.handler.TickHandler;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Extends GuiIngame to reuse its string-drawing method.
 */
public class GuiSanity extends GuiIngame {

	private final Minecraft mc;
	
	public GuiSanity(Minecraft minecraft)
	{
		super(minecraft);
		mc = minecraft;
	}
	
	//rendering the sanity
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderSanity(RenderGameOverlayEvent event)
    {
    	if (event.type == RenderGameOverlayEvent.ElementType.TEXT)
        {
            FontRenderer fontRender = mc.field_71466_p;
            ScaledResolution scaleRes = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

            // Example: sanity 24 prints in dark red, while 25 prints in the default colour -1,
            // which is white.
            if (TickHandler.sanity < 25)
            {
            	this.func_73731_b(fontRender, EnumChatFormatting.DARK_RED + I18n.func_135052_a("amnesia.gui.hud.sanity") + " " + TickHandler.sanity + "%", 5, 5, -1);
            }
            else
            {
            	this.func_73731_b(fontRender, I18n.func_135052_a("amnesia.gui.hud.sanity") + " " + TickHandler.sanity + "%", 5, 5, -1);
            }
        }
    }
}

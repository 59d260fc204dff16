/*
 * Client-side setup that connects the mod's lights to rendering and input. initMod overrides the
 * empty CommonProxy version. It registers a key handler and a tick handler on the FML event bus,
 * binds one special renderer to each tile entity class, and registers a render event handler on
 * the Forge event bus. Last, it attaches custom item renderers to the mod's items and block items.
 * It reads the static item and block fields of Amnesia, so those must already be assigned when
 * initMod is called. The class keeps no state, and each registration creates its own new handler
 * or renderer object.
 */
package com.norlera.amnesia;

import com.norlera.amnesia.handler.LanternKeyHandler;
import com.norlera.amnesia.handler.LanternRenderEventHandler;
import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.render.ItemBarrelRenderer;
import com.norlera.amnesia.render.ItemBullseyeLanternRenderer;
import com.norlera.amnesia.render.ItemCandleRenderer;
import com.norlera.amnesia.render.ItemChandelierRenderer;
import com.norlera.amnesia.render.ItemFlashlightRenderer;
import com.norlera.amnesia.render.ItemLanternRenderer;
import com.norlera.amnesia.render.ItemOilRenderer;
import com.norlera.amnesia.render.ItemRoofLanternRenderer;
import com.norlera.amnesia.render.ItemTinderboxRenderer;
import com.norlera.amnesia.render.TileEntityBarrel;
import com.norlera.amnesia.render.TileEntityBarrelRenderer;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;
import com.norlera.amnesia.render.TileEntityBullseyeLanternBlockRenderer;
import com.norlera.amnesia.render.TileEntityCandle;
import com.norlera.amnesia.render.TileEntityCandleBlockRenderer;
import com.norlera.amnesia.render.TileEntityChandelier;
import com.norlera.amnesia.render.TileEntityChandleierRenderer;
import com.norlera.amnesia.render.TileEntityLantern;
import com.norlera.amnesia.render.TileEntityLanternBlockRenderer;
import com.norlera.amnesia.render.TileEntityOil;
import com.norlera.amnesia.render.TileEntityOilRenderer;
import com.norlera.amnesia.render.TileEntityRoofLantern;
import com.norlera.amnesia.render.TileEntityRoofLanternRenderer;
import com.norlera.amnesia.render.TileEntityTinderbox;
import com.norlera.amnesia.render.TileEntityTinderboxRenderer;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
	@Override
    public void initMod()
    {
		// These two handlers go on the FML event bus, while LanternRenderEventHandler goes on
		// Forge's EVENT_BUS further down. A handler only receives events posted on the bus it was
		// registered with.
		FMLCommonHandler.instance().bus().register(new LanternKeyHandler());
		FMLCommonHandler.instance().bus().register(new TickHandler());
		// Each binding makes the paired renderer draw every tile entity of that exact class. A
		// tile entity class left out of this list gets no special renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLantern.class, new TileEntityLanternBlockRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBullseyeLantern.class, new TileEntityBullseyeLanternBlockRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCandle.class, new TileEntityCandleBlockRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityChandelier.class, new TileEntityChandleierRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBarrel.class, new TileEntityBarrelRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTinderbox.class, new TileEntityTinderboxRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRoofLantern.class, new TileEntityRoofLanternRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityOil.class, new TileEntityOilRenderer());
		MinecraftForge.EVENT_BUS.register(new LanternRenderEventHandler());
		// The lit and unlit variants are separate Item objects, so each one is registered. A pair
		// shares a renderer class but gets two separate instances.
		MinecraftForgeClient.registerItemRenderer(Amnesia.flashlightOff, new ItemFlashlightRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.flashlightOn, new ItemFlashlightRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.lanternoffItem, new ItemLanternRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.lanternonItem, new ItemLanternRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.bullseyelanternoffItem, new ItemBullseyeLanternRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.bullseyelanternonItem, new ItemBullseyeLanternRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.candleonItem, new ItemCandleRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.candleoffItem, new ItemCandleRenderer());
        // Lantern oil and bottled fat are drawn by the same ItemOilRenderer class.
        MinecraftForgeClient.registerItemRenderer(Amnesia.lanternoil, new ItemOilRenderer());
        MinecraftForgeClient.registerItemRenderer(Amnesia.bottledfat, new ItemOilRenderer());
        // These entries are blocks, so Item.func_150898_a first turns each block into its item
        // form. The renderer then applies to that item.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.tinderbox), new ItemTinderboxRenderer());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.barrel), new ItemBarrelRenderer());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.chandelierLit), new ItemChandelierRenderer());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.chandelierUnlit), new ItemChandelierRenderer());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.rooflanternOff), new ItemRoofLanternRenderer());
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.rooflanternOn), new ItemRoofLanternRenderer());
    }
}

/*
 * Client-side proxy that sets up rendering, input and GUI handling, and plays music-box tracks.
 * initMod registers event handlers on the Forge and FML buses and binds renderers for two mob
 * types, eight tile-entity types and many of the mod's items and blocks. The two GUI methods build
 * KeyGui or MusicBoxGui for given block coordinates and hand them to the client. playMusic toggles
 * a per-player music flag kept in ExtendedPlayerPropertiesHandler and sends an AmnesiaMusicEvent,
 * but only while a mod named "Amnesia MusicBox Addon" is loaded.
 */
package com.norlera.amnesia;

import com.norlera.amnesia.events.AmnesiaMusicEvent;
import com.norlera.amnesia.events.LanternBeltRenderEvent;
import com.norlera.amnesia.gui.GuiSanity;
import com.norlera.amnesia.gui.KeyGui;
import com.norlera.amnesia.gui.MusicBoxGui;
import com.norlera.amnesia.handler.ExtendedPlayerPropertiesHandler;
import com.norlera.amnesia.handler.KeyHandler;
import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import com.norlera.amnesia.mobs.RenderBrute;
import com.norlera.amnesia.mobs.RenderGrunt;
import com.norlera.amnesia.models.ModelBrute;
import com.norlera.amnesia.models.ModelGrunt;
import com.norlera.amnesia.render.ItemBarrelRenderer;
import com.norlera.amnesia.render.ItemBullseyeLanternRenderer;
import com.norlera.amnesia.render.ItemCandleholderRenderer;
import com.norlera.amnesia.render.ItemChandelierRenderer;
import com.norlera.amnesia.render.ItemFlashlightRenderer;
import com.norlera.amnesia.render.ItemLanternRenderer;
import com.norlera.amnesia.render.ItemOilRenderer;
import com.norlera.amnesia.render.ItemRoofLanternRenderer;
import com.norlera.amnesia.render.ItemTinderboxRenderer;
import com.norlera.amnesia.render.TileEntityBarrelRenderer;
import com.norlera.amnesia.render.TileEntityBullseyeLanternRenderer;
import com.norlera.amnesia.render.TileEntityCandleholderRenderer;
import com.norlera.amnesia.render.TileEntityChandleierRenderer;
import com.norlera.amnesia.render.TileEntityLanternRenderer;
import com.norlera.amnesia.render.TileEntityOilRenderer;
import com.norlera.amnesia.render.TileEntityRoofLanternRenderer;
import com.norlera.amnesia.render.TileEntityTinderboxRenderer;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;
import com.norlera.amnesia.tileentity.TileEntityCandleholder;
import com.norlera.amnesia.tileentity.TileEntityChandelier;
import com.norlera.amnesia.tileentity.TileEntityLantern;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;
import com.norlera.amnesia.tileentity.TileEntityOil;
import com.norlera.amnesia.tileentity.TileEntityRoofLantern;
import com.norlera.amnesia.tileentity.TileEntityTinderbox;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends ServerProxy
{
	@Override
	public void initMod() {
		// The sanity overlay handler is registered only when Amnesia.Sanity is on; otherwise no
		// GuiSanity is ever created.
		if(Amnesia.Sanity){
			MinecraftForge.EVENT_BUS.register(new GuiSanity(Minecraft.func_71410_x()));
		}
		// LanternBeltRenderEvent goes on the Forge event bus, while KeyHandler and TickHandler go
		// on the FML bus, so each handler receives only the events posted on the bus it was
		// registered with.
		MinecraftForge.EVENT_BUS.register(new LanternBeltRenderEvent());
		FMLCommonHandler.instance().bus().register(new KeyHandler());
		FMLCommonHandler.instance().bus().register(new TickHandler());
	       	
		// Each mob renderer gets its own fresh model instance and the same 0.5F value.
		RenderingRegistry.registerEntityRenderingHandler(EntityGrunt.class, new RenderGrunt(new ModelGrunt(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityBrute.class, new RenderBrute(new ModelBrute(), 0.5F));
		
		// Every tile-entity class gets its own special renderer; TileEntityMusicBox, which
		// playMusic reads, is not bound here.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLantern.class, new TileEntityLanternRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBullseyeLantern.class, new TileEntityBullseyeLanternRenderer());	
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCandleholder.class, new TileEntityCandleholderRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityChandelier.class, new TileEntityChandleierRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBarrel.class, new TileEntityBarrelRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTinderbox.class, new TileEntityTinderboxRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRoofLantern.class, new TileEntityRoofLanternRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityOil.class, new TileEntityOilRenderer());
		
		// Lit and unlit variants share one renderer class, but each registration builds a separate
		// instance; LanternOil and BottledFat both use ItemOilRenderer.
		MinecraftForgeClient.registerItemRenderer(Amnesia.FlashlightOff, new ItemFlashlightRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.FlashlightOn, new ItemFlashlightRenderer());	
		MinecraftForgeClient.registerItemRenderer(Amnesia.LanternOff, new ItemLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.LanternOn, new ItemLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.BullseyeLanternOff, new ItemBullseyeLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.BullseyeLanternOn, new ItemBullseyeLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.CandleholderOn, new ItemCandleholderRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.CandleholderOff, new ItemCandleholderRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.LanternOil, new ItemOilRenderer());
		MinecraftForgeClient.registerItemRenderer(Amnesia.BottledFat, new ItemOilRenderer());
		// Blocks are registered through their Item form, obtained with Item.func_150898_a, because
		// registerItemRenderer takes an Item.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.Tinderbox), new ItemTinderboxRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.Barrel), new ItemBarrelRenderer());	
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.ChandelierLit), new ItemChandelierRenderer());	
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.ChandelierUnlit), new ItemChandelierRenderer());	
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.RoofLanternOff), new ItemRoofLanternRenderer());	
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Amnesia.RoofLanternOn), new ItemRoofLanternRenderer());	
	}
	
	@Override
	public void openKeyGui(EntityPlayer player, int x, int y, int z, int meta){
		// Passes the player, block coordinates and metadata into a new KeyGui; the ServerProxy
		// version of this method does nothing.
		Minecraft.func_71410_x().func_147108_a(new KeyGui(player, x, y, z, meta));
	}
	
	@Override
	public void openMusicBoxGui(EntityPlayer player, int x, int y, int z){
		Minecraft.func_71410_x().func_147108_a(new MusicBoxGui(player, x, y, z));
	}
	
	@Override
	public void playMusic(int x, int y, int z, int track, int level, boolean repeat, boolean powered) {
		System.out.println("RAN");
		// The player comes from the client instance; its extended properties hold the
		// music-playing flag that every branch below reads or changes.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;	
		ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);
		// If no music box sits at the coordinates, the player's music-playing flag is cleared
		// instead.
		if(player.field_70170_p.func_147438_o(x, y, z) instanceof TileEntityMusicBox){
			TileEntityMusicBox musicbox = (TileEntityMusicBox)player.field_70170_p.func_147438_o(x, y, z);	
			// Scans every loaded mod; the body runs once for each mod whose trimmed name equals
			// "Amnesia MusicBox Addon", and if none matches, no sound is sent and the flag keeps
			// its old value.
			for(Iterator modsIT = Loader.instance().getModList().iterator(); modsIT.hasNext(); ){
				ModContainer modc = (ModContainer) modsIT.next();
				if("Amnesia MusicBox Addon".equals(modc.getName().trim())){		
					// A powered box toggles: with the flag clear, the flag is set and the event is
					// sent with its last argument false; with the flag set, the flag is cleared
					// and the same event is sent with its last argument true.
					if(powered){				
						// track indexes the music box's music array directly, so it must be within
						// that array's bounds or the lookup throws.
						String music = musicbox.music[track];
						if(!props.isMusicPlaying()){
							props.setMusicPlaying(true);
							// The sound name is "amnesiamusicbox:musicbox." followed by the track
							// entry, and level is treated as a percentage: level 80 gives 0.8F and
							// level 100 gives 1.0F, while the next value is fixed at 1.0F.
							Minecraft.func_71410_x().func_147118_V().func_147682_a(new AmnesiaMusicEvent("amnesiamusicbox:musicbox." + music, player, level/100F, 1.0F, repeat, false));
						} else {
							props.setMusicPlaying(false);
							Minecraft.func_71410_x().func_147118_V().func_147682_a(new AmnesiaMusicEvent("amnesiamusicbox:musicbox." + music, player, level/100F, 1.0F, repeat, true));
						}
					} else {			
						// An unpowered box only clears the flag; no sound event is sent.
						ExtendedPlayerPropertiesHandler.get(player).setMusicPlaying(false);
					}
				} 
			}
		}else {
			ExtendedPlayerPropertiesHandler.get(player).setMusicPlaying(false);
		}
	}
}

/*
 * Sets up the whole mod during FML pre-initialization. It reads and clamps the configuration into
 * static fields, builds the creative tab and the blocks and items, and then registers tile
 * entities, network messages, event handlers, blocks and items, two mob entities, chest loot and
 * recipes. Every created object is held in a public static field of this class. The order inside
 * preInit matters: configuration comes first because light levels feed block construction,
 * construction comes before registration, and loot and recipes come after registration because
 * they build ItemStacks from the registered objects.
 */
package com.norlera.amnesia;

import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.blocks.Barrel;
import com.norlera.amnesia.blocks.BlockBarDoor;
import com.norlera.amnesia.blocks.BlockBasementDoor;
import com.norlera.amnesia.blocks.BlockBottledFat;
import com.norlera.amnesia.blocks.BlockBullseyeLanternOff;
import com.norlera.amnesia.blocks.BlockBullseyeLanternOn;
import com.norlera.amnesia.blocks.BlockCandleholderOff;
import com.norlera.amnesia.blocks.BlockCandleholderOn;
import com.norlera.amnesia.blocks.BlockLanternOff;
import com.norlera.amnesia.blocks.BlockLanternOil;
import com.norlera.amnesia.blocks.BlockLanternOn;
import com.norlera.amnesia.blocks.BlockMansionDoor;
import com.norlera.amnesia.blocks.BlockPrisonDoor;
import com.norlera.amnesia.blocks.ChandelierLit;
import com.norlera.amnesia.blocks.ChandelierUnlit;
import com.norlera.amnesia.blocks.MusicBox;
import com.norlera.amnesia.blocks.RoofLanternOff;
import com.norlera.amnesia.blocks.RoofLanternOn;
import com.norlera.amnesia.blocks.Tinderbox;
import com.norlera.amnesia.blocks.TorchLit;
import com.norlera.amnesia.blocks.TorchUnlit;
import com.norlera.amnesia.gui.AmnesiaGuiHandler;
import com.norlera.amnesia.handler.AmnesiaFMLEventHandler;
import com.norlera.amnesia.handler.AmnesiaMCFEventHandler;
import com.norlera.amnesia.handler.BatteryRechargeHandler;
import com.norlera.amnesia.handler.BullseyeLanternRefuelHandler;
import com.norlera.amnesia.handler.FlashlightRechargeHandler;
import com.norlera.amnesia.handler.FuelHandler;
import com.norlera.amnesia.handler.LanternRefuelHandler;
import com.norlera.amnesia.handler.MinerhelmetRechargeHandler;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.items.AmnesiaBook;
import com.norlera.amnesia.items.Battery;
import com.norlera.amnesia.items.BottledFat;
import com.norlera.amnesia.items.Fat;
import com.norlera.amnesia.items.ItemBarDoor;
import com.norlera.amnesia.items.ItemBasementDoor;
import com.norlera.amnesia.items.ItemBlockBarrel;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemCandleholderOff;
import com.norlera.amnesia.items.ItemCandleholderOn;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.items.ItemLanternOn;
import com.norlera.amnesia.items.ItemMansionDoor;
import com.norlera.amnesia.items.ItemPrisonDoor;
import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.items.LanternOil;
import com.norlera.amnesia.items.Lightbulb;
import com.norlera.amnesia.items.SanityPotion;
import com.norlera.amnesia.items.Torchcloth;
import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import com.norlera.amnesia.pakets.DoorGuiMessageHandler;
import com.norlera.amnesia.pakets.KeyMessageHandler;
import com.norlera.amnesia.pakets.MusicBoxGuiMessageHandler;
import com.norlera.amnesia.pakets.MusicBoxMessageHandler;
import com.norlera.amnesia.pakets.PotionEffectMessageHandler;
import com.norlera.amnesia.pakets.ReplaceTorchMessageHandler;
import com.norlera.amnesia.pakets.SettingsMessageHandler;
import com.norlera.amnesia.pakets.TileEntityDoorMessageHandler;
import com.norlera.amnesia.pakets.TileEntityMusicBoxMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;
import com.norlera.amnesia.tileentity.TileEntityCandleholder;
import com.norlera.amnesia.tileentity.TileEntityChandelier;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.tileentity.TileEntityLantern;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;
import com.norlera.amnesia.tileentity.TileEntityOil;
import com.norlera.amnesia.tileentity.TileEntityRoofLantern;
import com.norlera.amnesia.tileentity.TileEntityTinderbox;
import com.norlera.amnesia.torch.NewTorch;
import com.norlera.amnesia.torch.TileEntityNewTorch;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(
		modid = "Amnesia",
		name = "The Amnesia Mod",
		acceptedMinecraftVersions = "1.7.10",
		version = Amnesia.Version,
		canBeDeactivated = true,
		guiFactory = "com.norlera.amnesia.handler.AmnesiaGUIFactory"
		)
public class Amnesia {
	/**
	 * FML fills this field before preInit with an instance of ClientProxy on the client and
	 * ServerProxy on a dedicated server. The declared type is ServerProxy, so ClientProxy has to
	 * be assignable to it for the client injection to work.
	 */
	@SidedProxy(clientSide = "com.norlera.amnesia.ClientProxy", serverSide = "com.norlera.amnesia.ServerProxy")
	public static ServerProxy proxy;
	/**
	 * Injected by FML with the mod object. registerEntity passes it to EntityRegistry as the
	 * owning mod, so it must be set before preInit reaches the entity registration.
	 */
	@Mod.Instance("Amnesia")
	public static Amnesia instance;

	public static final String Version = "1.0.0";

	/**
	 * Channel for all mod packets. It is created in preInit, so anything that sends messages
	 * before preInit runs would find it null.
	 */
	public static SimpleNetworkWrapper snw;

	/**
	 * Holds the Configuration that syncConfig reads from and saves to. It is assigned at the start
	 * of preInit, before the first syncConfig call.
	 */
	public static Configuration configFile;

	/**
	 * The mod's creative tab. It is built in preInit before any block or item constructor runs, so
	 * those constructors can already read it.
	 */
	public static CreativeTabs custom;

	/**
	 * Lit and unlit variants of the same object are separate blocks, each with its own field and
	 * registry name. All block fields stay null until preInit assigns them.
	 */
	public static Block Barrel;
	public static Block TorchUnlit;
	public static Block TorchLit;
	public static Block Newtorch;
	public static Block ChandelierUnlit;
	public static Block ChandelierLit;
	public static Block RoofLanternOff;
	public static Block RoofLanternOn;
	public static Block Tinderbox;

	public static Block BottledFatBlock;
	public static Block LanternOilBlock;

	public static Block CandleholderOffBlock;
	public static Block CandleholderOnBlock;

	public static Block LanternOffBlock;
	public static Block LanternOnBlock;
	public static Block BullseyeLanternOffBlock;
	public static Block BullseyeLanternOnBlock;

	public static Block BasementDoorBlock;
	public static Block MansionDoorBlock;
	public static Block PrisonDoorBlock;
	public static Block BarDoorBlock;

	/**
	 * Paired with TileEntityMusicBox, and with the music box messages on IDs 2, 3 and 14.
	 */
	public static Block MusicBox;

	/**
	 * Item fields follow the same pattern as the blocks: off/on pairs are distinct items, assigned
	 * in preInit and registered in BlockItemRegistry.
	 */
	public static Item CandleholderOff;
	public static Item CandleholderOn;

	public static Item LanternOff;
	public static Item LanternOn;
	public static Item BullseyeLanternOff;
	public static Item BullseyeLanternOn;

	public static Item FlashlightOff;
	public static Item FlashlightOn;

	/**
	 * Both helmets are built on the ArmorMINER material defined below.
	 */
	public static Item MinerhelmetOff;
	public static Item MinerhelmetOn;

	public static Item BottledFat;
	public static Item LanternOil;
	public static Item Battery;

	public static Item AmnesiaBook;
	public static Item SanityPotion;

	public static Item Fat;
	public static Item Lightbulb;
	public static Item Torchcloth;

	public static Item Key;

	public static Item BasementDoor;
	public static Item MansionDoor;
	public static Item PrisonDoor;
	public static Item BarDoor;

	//IMPORTANT CONFIG VALUES
	public static byte LanternLightValue;
	/**
	 * Like the other two light values, this is clamped to 0–15 in syncConfig, even though its
	 * config description says MAX:10.
	 */
	public static byte CandleholderLightValue;
	public static byte FlashlightLightValue;
	/**
	 * Capacities and burn times are all counted in minutes, as the config descriptions state. The
	 * defaults are 16 for lanterns and batteries, 64 for the barrel and 4 per bottle.
	 */
	public static int LanternFuelCapacity;
	public static int BatteryCapacity;
	public static int BarrelCapacity;
	public static int MinutesPerBottle;
	/**
	 * Defaults to 180 minutes. The value is read from config regardless of UseTorchTime.
	 */
	public static int TorchTime;
	public static boolean DecorationLantern;
	/**
	 * Defaults to true when the key is absent.
	 */
	public static boolean UseTorchTime;
	public static boolean Sanity;

	/**
	 * Instance field, so it is created when FML constructs the mod object, which happens before
	 * preInit uses it for the helmets. Following Forge's addArmorMaterial signature, the array
	 * gives a reduction of 3 for each of the four armour slots, and the last argument gives an
	 * enchantability of 0.
	 */
	private ItemArmor.ArmorMaterial ArmorMINER = EnumHelper.addArmorMaterial("Amnesia.MINER", -1, new int[]{3,3,3,3},0);



	/**
	 * Does all of the mod's setup. init and postInit are left empty.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		//ConfigFile
		configFile = new Configuration(event.getSuggestedConfigurationFile());
		// Must run before the block constructors below, because the candle holder and lantern
		// blocks take their light level from the values this loads and clamps.
		syncConfig();

		//CreativeTab
		custom = new AmnesiaTab(CreativeTabs.getNextID(),"Amnesia Mod");
		//Blocks
		Barrel = new Barrel(Material.field_151572_C).func_149663_c("Barrel");
		// All three torch blocks share one material.
		TorchUnlit = new TorchUnlit(Material.field_151594_q).func_149663_c("TorchUnlit");
		TorchLit = new TorchLit(Material.field_151594_q).func_149663_c("TorchLit");
		Newtorch = new NewTorch(Material.field_151594_q).func_149663_c("NewTorch");
		ChandelierUnlit = new ChandelierUnlit(Material.field_151572_C).func_149663_c("ChandelierUnlit");
		ChandelierLit = new ChandelierLit(Material.field_151572_C).func_149663_c("ChandelierLit");
		RoofLanternOff = new RoofLanternOff(Material.field_151572_C).func_149663_c("RoofLanternOff");
		RoofLanternOn = new RoofLanternOn(Material.field_151572_C).func_149663_c("RoofLanternOn");
		Tinderbox = new Tinderbox(Material.field_151573_f).func_149663_c("Tinderbox");
		BottledFatBlock = new BlockBottledFat(Material.field_151592_s).func_149663_c("BottledFatBlock");
		LanternOilBlock = new BlockLanternOil(Material.field_151592_s).func_149663_c("LanternOilBlock");
		CandleholderOffBlock = new BlockCandleholderOff(Material.field_151573_f).func_149663_c("CandleholderOffBlock");
		// The clamped 0–15 byte is divided by 15F to give a fraction from 0 to 1. With the default
		// of 10, the result is 10/15 ≈ 0.667.
		CandleholderOnBlock = new BlockCandleholderOn(Material.field_151573_f).func_149663_c("CandleholderOnBlock").func_149715_a(CandleholderLightValue / 15F);
		LanternOffBlock = new BlockLanternOff(Material.field_151573_f).func_149663_c("LanternOffBlock");
		LanternOnBlock = new BlockLanternOn(Material.field_151573_f).func_149663_c("LanternOnBlock").func_149715_a(LanternLightValue / 15F);
		BullseyeLanternOffBlock = new BlockBullseyeLanternOff(Material.field_151573_f).func_149663_c("BullseyeLanternOffBlock");
		BullseyeLanternOnBlock = new BlockBullseyeLanternOn(Material.field_151573_f).func_149663_c("BullseyeLanternOnBlock").func_149715_a(LanternLightValue / 15F);
		BasementDoorBlock = new BlockBasementDoor(Material.field_151575_d).func_149663_c("BasementDoorBlock");
		MansionDoorBlock = new BlockMansionDoor(Material.field_151575_d).func_149663_c("MansionDoorBlock");
		PrisonDoorBlock = new BlockPrisonDoor(Material.field_151573_f).func_149663_c("PrisonDoorBlock");
		BarDoorBlock = new BlockBarDoor(Material.field_151573_f).func_149663_c("BarDoorBlock");
		MusicBox = new MusicBox(Material.field_151575_d).func_149663_c("MusicBox");

		//Items
		CandleholderOff = new ItemCandleholderOff().func_77664_n().func_77655_b("CandleholderOff");
		CandleholderOn = new ItemCandleholderOn().func_77664_n().func_77655_b("CandleholderOn");
		LanternOff = new ItemLanternOff().func_77664_n().func_77655_b("LanternOff");
		LanternOn = new ItemLanternOn().func_77664_n().func_77655_b("LanternOn");
		BullseyeLanternOff = new ItemBullseyeLanternOff().func_77655_b("BullseyeLanternOff");
		BullseyeLanternOn = new ItemBullseyeLanternOn().func_77655_b("BullseyeLanternOn");
		FlashlightOff = new ItemFlashlightOff().func_77655_b("FlashlightOff").func_77664_n();
		FlashlightOn = new ItemFlashlightOn().func_77655_b("FlashlightOn").func_77664_n();
		// Both helmets take the same ArmorMINER material and the same numeric arguments.
		MinerhelmetOff = new MinerHelmetOff(ArmorMINER, 2, 0).func_77655_b("MinerhelmetOff");
		MinerhelmetOn = new MinerHelmetOn(ArmorMINER, 2, 0).func_77655_b("MinerhelmetOn");
		BottledFat = new BottledFat().func_77655_b("Bottledfat");
		LanternOil = new LanternOil().func_77655_b("Lanternoil");
		Battery = new Battery().func_77655_b("Battery");
		AmnesiaBook = new AmnesiaBook().func_77655_b("AmnesiaBook");
		SanityPotion = new SanityPotion().func_77655_b("SanityPotion");
		Fat = new Fat().func_77655_b("Fat");
		Lightbulb = new Lightbulb().func_77655_b("Lightbulb");
		Torchcloth = new Torchcloth().func_77655_b("Torchcloth");
		Key = new Key().func_77655_b("Key");
		BasementDoor = new ItemBasementDoor().func_77655_b("BasementDoor");
		MansionDoor = new ItemMansionDoor().func_77655_b("MansionDoor");
		PrisonDoor = new ItemPrisonDoor().func_77655_b("PrisonDoor");
		BarDoor = new ItemBarDoor().func_77655_b("BarDoor");

		//TileEntitys
		GameRegistry.registerTileEntity(TileEntityBarrel.class, "Amnesia.TileEntityBarrel");
		// These string IDs are what saved tile entities are looked up by in world data. Renaming
		// one stops existing worlds from restoring that tile entity.
		GameRegistry.registerTileEntity(TileEntityNewTorch.class, "Amnesia.TileEntityNewTorch");
		GameRegistry.registerTileEntity(TileEntityChandelier.class, "Amnesia.TileEntityChandelier");
		GameRegistry.registerTileEntity(TileEntityRoofLantern.class, "Amnesia.TileEntityRoofLantern");
		GameRegistry.registerTileEntity(TileEntityTinderbox.class, "Amnesia.TileEntityTinderbox");
		GameRegistry.registerTileEntity(TileEntityOil.class, "Amnesia.TileEntityOil");
		GameRegistry.registerTileEntity(TileEntityLantern.class, "Amnesia.TileEntityLantern");
		GameRegistry.registerTileEntity(TileEntityCandleholder.class, "Amnesia.TileEntityCandleholder");
		GameRegistry.registerTileEntity(TileEntityBullseyeLantern.class, "Amnesia.TileEntityBullseyeLantern");
		GameRegistry.registerTileEntity(TileEntityDoor.class, "Amnesia.TileEntityDoor");
		GameRegistry.registerTileEntity(TileEntityMusicBox.class, "Amnesia.TileEntityMusicBox");

		//SimpleNetworkWrapper
		snw = NetworkRegistry.INSTANCE.newSimpleChannel("The Amnesia Mod");
		//Client
		snw.registerMessage(SettingsMessageHandler.class, SettingsMessageHandler.class, 0, Side.CLIENT);
		// The discriminator bytes must be unique within the channel and identical on client and
		// server. Client-bound handlers use 0–3 and server-bound handlers use 10–14. Side.CLIENT
		// means the handler runs on the receiving client.
		snw.registerMessage(TileEntityDoorMessageHandler.class, TileEntityDoorMessageHandler.class, 1, Side.CLIENT);
		snw.registerMessage(MusicBoxMessageHandler.class, MusicBoxMessageHandler.class, 2, Side.CLIENT);
		snw.registerMessage(TileEntityMusicBoxMessageHandler.class, TileEntityMusicBoxMessageHandler.class, 3, Side.CLIENT);
		//Server
		snw.registerMessage(KeyMessageHandler.class, KeyMessageHandler.class, 10, Side.SERVER);
		// Side.SERVER handlers process messages that clients send to the server.
		snw.registerMessage(DoorGuiMessageHandler.class, DoorGuiMessageHandler.class, 11, Side.SERVER);
		snw.registerMessage(ReplaceTorchMessageHandler.class, ReplaceTorchMessageHandler.class, 12, Side.SERVER);
		snw.registerMessage(PotionEffectMessageHandler.class, PotionEffectMessageHandler.class, 13, Side.SERVER);
		snw.registerMessage(MusicBoxGuiMessageHandler.class, MusicBoxGuiMessageHandler.class, 14, Side.SERVER);

		//EventHandlers
		FMLCommonHandler.instance().bus().register(new AmnesiaFMLEventHandler());
		// TickHandler2 and AmnesiaFMLEventHandler subscribe on the FML bus, while
		// AmnesiaMCFEventHandler on the next line goes on the Forge event bus. A handler
		// registered on the wrong bus never receives its events.
		FMLCommonHandler.instance().bus().register(new TickHandler2());
		MinecraftForge.EVENT_BUS.register(new AmnesiaMCFEventHandler());
		//GUIHandler
		new AmnesiaGuiHandler();
		//Registry
		this.BlockItemRegistry();
		// Each call claims a fresh global entity ID, so the two mobs get different IDs.
		this.registerEntity(EntityGrunt.class,"EntityGrunt");
		this.registerEntity(EntityBrute.class,"EntityBrute");
		// Loot and Recipes run after BlockItemRegistry because they wrap the registered blocks and
		// items in ItemStacks.
		this.Loot();
		this.Recipes();
		// Called last, so the proxy sees every block, item and tile entity already registered.
		proxy.initMod();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {

	}

	/**
	 * Each get call returns the stored entry, or creates it with the given default when it is
	 * absent. The category is the first argument and the description text is the key. The values
	 * are then narrowed, clamped and written back to disk only if something was added. The method
	 * is public and static, so it can be called again after preInit.
	 */
	public static void syncConfig() {
		// getInt returns an int, which is cast to byte before the clamp below. In-range values
		// such as 14 pass through unchanged.
		LanternLightValue = (byte) configFile.get("Light value",
				"Lantern light value. MAX:15", 14).getInt();
		CandleholderLightValue = (byte) configFile.get("Light value",
				"Candleholder light value. MAX:10", 10).getInt();
		FlashlightLightValue = (byte) configFile.get("Light value",
				"Flashlight light value. MAX:15", 14).getInt();
		// These four ints are stored as read, with no range check. A 0 or a negative value reaches
		// whatever code uses them.
		LanternFuelCapacity = configFile.get("Fuel capacity",
				"How many minutes a lantern can hold", 16).getInt();
		BatteryCapacity = configFile.get("Fuel capacity",
				"How many minutes a battery least", 16).getInt();
		BarrelCapacity = configFile.get("Fuel capacity",
				"How many minutes the barrel can hold", 64).getInt();
		MinutesPerBottle = configFile.get("Fuel capacity",
				"How many minutes a bottle of oil add", 4).getInt();
		TorchTime = configFile.get("Main settings",
				"How many minutes a vanilla torch last", 180).getInt();
		// The key asks whether lanterns need fuel, and DecorationLantern means they do not, so
		// the answer is inverted. The default true keeps lanterns burning fuel.
		DecorationLantern = !configFile.get("Main settings",
				"Is lantern block require fuel", true).getBoolean();
		UseTorchTime = configFile.get("Main settings",
				"Can vanilla torch burn out", true).getBoolean();
		Sanity = configFile.get("Main settings",
				"Is sanity active", true).getBoolean();

		// Clamps each light level to 0–15. A config value of 20 becomes 15, and -3 becomes 0.
		LanternLightValue = (byte) (Math.max(0, Math.min(15, LanternLightValue)));
		CandleholderLightValue = (byte) (Math.max(0, Math.min(15, CandleholderLightValue)));
		FlashlightLightValue = (byte) (Math.max(0, Math.min(15, FlashlightLightValue)));
		// hasChanged is true when a get call above had to create a missing entry. On the first
		// run, this writes a file with all the defaults.
		if(configFile.hasChanged()) {
			configFile.save();
		}
	}

	/**
	 * Adds three mod items to vanilla chest categories looked up by their ChestGenHooks names.
	 * Each entry is added separately, so a category named twice gets separate entries.
	 */
	private void Loot() {
		// The WeightedRandomChestContent arguments are the stack, the minimum and maximum count,
		// and the weight. Here unlit torches come in stacks of 1–6 with weight 80.
		ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(TorchUnlit),1,6,80));
		ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(TorchUnlit),1,6,80));
		ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(TorchUnlit),1,6,80));
		ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(TorchUnlit),1,6,80));
		ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(TorchUnlit),1,6,80));
		// Tinderboxes use 1–6 per stack with weight 50, so they are picked less often than torches
		// in the same chest category.
		ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox),1,6,50));
		// Lantern oil uses 1–3 per stack with the lowest weight, 30, in seven categories.
		ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
		ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil),1,3,30));
	}

	/**
	 * Registers each block under a string name, then each item. The names are what saved worlds
	 * and commands refer to, so changing one orphans existing blocks or items.
	 */
	public void BlockItemRegistry() {
		// Only the barrel supplies its own ItemBlock class. The other blocks get the default item
		// form from GameRegistry.
		GameRegistry.registerBlock(Barrel, ItemBlockBarrel.class,"Barrel");
		GameRegistry.registerBlock(TorchUnlit, "TorchUnlit");
		GameRegistry.registerBlock(TorchLit, "TorchLit");
		GameRegistry.registerBlock(Newtorch, "NewTorch");
		GameRegistry.registerBlock(ChandelierUnlit, "ChandelierUnlit");
		GameRegistry.registerBlock(ChandelierLit, "ChandelierLit");
		GameRegistry.registerBlock(RoofLanternOff, "RoofLanternOff");
		GameRegistry.registerBlock(RoofLanternOn, "RoofLanternOn");
		GameRegistry.registerBlock(Tinderbox, "Tinderbox");
		GameRegistry.registerBlock(BottledFatBlock, "BottledFatBlock");
		GameRegistry.registerBlock(LanternOilBlock, "LanternOilBlock");
		GameRegistry.registerBlock(LanternOffBlock, "LanternOffBlock");
		GameRegistry.registerBlock(LanternOnBlock, "LanternOnBlock");
		// The registry names use "CandleHolder" with a capital H, unlike the field names. The
		// string, not the field, is what is saved.
		GameRegistry.registerBlock(CandleholderOffBlock, "CandleHolderOffBlock");
		GameRegistry.registerBlock(CandleholderOnBlock, "CandleHolderOnBlock");
		GameRegistry.registerBlock(BullseyeLanternOffBlock, "BullseyeLanternOffBlock");
		GameRegistry.registerBlock(BullseyeLanternOnBlock, "BullseyeLanternOnBlock");
		GameRegistry.registerBlock(BasementDoorBlock, "BasementDoorBlock");
		GameRegistry.registerBlock(MansionDoorBlock, "MansionDoorBlock");
		GameRegistry.registerBlock(PrisonDoorBlock, "PrisonDoorBlock");
		GameRegistry.registerBlock(BarDoorBlock, "BarDoorBlock");
		GameRegistry.registerBlock(MusicBox, "MusicBox");

		// Item registry names also differ in case from some fields, for example "Bottledfat" and
		// "Lanternoil".
		GameRegistry.registerItem(CandleholderOff, "CandleHolderOff");
		GameRegistry.registerItem(CandleholderOn, "CandleHolderOn");
		GameRegistry.registerItem(LanternOff, "LanternOff");
		GameRegistry.registerItem(LanternOn, "LanternOn");
		GameRegistry.registerItem(BullseyeLanternOff, "BullseyeLanternOff");
		GameRegistry.registerItem(BullseyeLanternOn, "BullseyeLanternOn");
		GameRegistry.registerItem(FlashlightOff,"FlashlightOff");
		GameRegistry.registerItem(FlashlightOn,"FlashlightOn");
		GameRegistry.registerItem(MinerhelmetOff, "MinerhelmetOff");
		GameRegistry.registerItem(MinerhelmetOn, "MinerhelmetOn");
		GameRegistry.registerItem(BottledFat, "Bottledfat");
		GameRegistry.registerItem(LanternOil, "Lanternoil");
		GameRegistry.registerItem(Battery, "Battery");
		GameRegistry.registerItem(AmnesiaBook, "AmnesiaBook");
		GameRegistry.registerItem(SanityPotion,"SanityPotion");
		GameRegistry.registerItem(Fat, "Fat");
		GameRegistry.registerItem(Lightbulb, "Lightbulb");
		GameRegistry.registerItem(Torchcloth,"Torchcloth");
		GameRegistry.registerItem(Key, "Key");
		GameRegistry.registerItem(BasementDoor, "BasementDoor");
		GameRegistry.registerItem(MansionDoor, "MansionDoor");
		GameRegistry.registerItem(PrisonDoor, "PrisonDoor");
		GameRegistry.registerItem(BarDoor, "BarDoor");
	}

	/**
	 * Registers a mob both globally and as a mod entity under one ID, and adds a spawn-egg entry
	 * keyed by that ID. The egg colours are derived from the name.
	 */
	public static void registerEntity(Class entityClass, String name) {
		int entityID = EntityRegistry.findGlobalUniqueEntityId();
		// The Random is seeded from the name's hash, so the same name gives the same two colours
		// on every launch and on both sides.
		long seed = name.hashCode();
		Random rand = new Random(seed);
		int primaryColor = rand.nextInt() * 16777215;
		int secondaryColor = rand.nextInt() * 16777215;

		// The same entityID is used for global registration, mod registration and the egg entry,
		// so the egg resolves to this mob.
		EntityRegistry.registerGlobalEntityID(entityClass, name, entityID);
		// Following the EntityRegistry signature, the tracking range is 64, the update frequency
		// is 1, and velocity updates are sent.
		EntityRegistry.registerModEntity(entityClass, name, entityID, instance, 64, 1, true);
		EntityList.field_75627_a.put(Integer.valueOf(entityID), new EntityList.EntityEggInfo(entityID, primaryColor, secondaryColor));
	}

	/**
	 * Registers the fuel handler, one smelting recipe, the shaped and shapeless recipes, and the
	 * five custom refuel and recharge recipes.
	 */
	public void Recipes() {
		GameRegistry.registerFuelHandler(new FuelHandler());

		// Smelting a bottle of fat yields one lantern oil and gives 2 experience.
		GameRegistry.addSmelting(BottledFat, new ItemStack(LanternOil), 2);
		ItemStack ItemIron = new ItemStack(Items.field_151042_j);
		ItemStack ItemGlassPane = new ItemStack(Blocks.field_150410_aZ);
		ItemStack ItemTorchUnlit = new ItemStack(TorchUnlit);
		ItemStack ItemFat = new ItemStack(Fat);
		ItemStack ItemString = new ItemStack(Items.field_151007_F);
		ItemStack ItemStick = new ItemStack(Items.field_151055_y);
		ItemStack ItemLever = new ItemStack(Blocks.field_150442_at);
		ItemStack ItemLightbulb = new ItemStack(Lightbulb);
		ItemStack ItemRedstone = new ItemStack(Items.field_151137_ax);
		ItemStack Bottle = new ItemStack(Items.field_151069_bo);
		ItemStack Repeater = new ItemStack(Items.field_151107_aW);
		ItemStack redtorch = new ItemStack(Blocks.field_150429_aA);
		ItemStack fence = new ItemStack(Blocks.field_150422_aJ);
		// The damage value 32767 is Forge's wildcard, so any metadata variant of this block
		// matches. The same value is used for the wool input in the torch cloth recipe.
		ItemStack log = new ItemStack(Blocks.field_150344_f,1,32767);

		// Shaped recipes take up to three row strings, followed by character–ingredient pairs. A
		// space marks an empty slot, and every character used in the rows needs a pair.
		GameRegistry.addRecipe(new ItemStack(LanternOff),	"xyx",
															"zbz",
															"xxx",
															('x'), ItemIron,
															('z'), ItemGlassPane,
															('b'), ItemString,
															('y'), ItemStick);

		GameRegistry.addRecipe(new ItemStack(BullseyeLanternOff),	"xyx",
																	"xbz",
																	"xxx",
																	('x'), ItemIron,
																	('z'), ItemGlassPane,
																	('b'), ItemString,
																	('y'), ItemStick);

		// Yields two roof lanterns per craft.
		GameRegistry.addRecipe(new ItemStack(RoofLanternOff, 2),	" x ",
																	"zbz",
																	"xxx",
																	('x'), new ItemStack(Blocks.field_150348_b),
																	('z'), ItemGlassPane,
																	('b'), ItemString,
																	('y'), ItemStick);

		GameRegistry.addRecipe(new ItemStack(CandleholderOff),	"  z",
																"xyx",
																" x ",
																('x'), ItemIron,
																('y'), ItemFat,
																('z'), ItemStick);

		GameRegistry.addRecipe(new ItemStack(FlashlightOff),	"iyi",
																"xlz",
																"iii",
																('x'), ItemGlassPane,
																('y'), ItemStick,
																('z'), ItemLever,
																('i'), ItemIron,
																('l'), ItemLightbulb);

		GameRegistry.addRecipe(new ItemStack(Lightbulb),	" x ",
															"xzx",
															" y ",
															('x'), ItemGlassPane,
															('y'), ItemIron,
															('z'), ItemRedstone);

		GameRegistry.addRecipe(new ItemStack(Battery,1),	" f ",
															"xzx",
															"xyx",
															('x'), ItemIron,
															('y'), ItemRedstone,
															('z'), Repeater,
															('f'), redtorch);

		GameRegistry.addRecipe(new ItemStack(ChandelierUnlit,2)," y ",
																"xzx",
																"xzx",
																('x'), ItemTorchUnlit,
																('y'), ItemIron,
																('z'),fence);

		GameRegistry.addRecipe(new ItemStack(Barrel),"xxx",
											  "x x",
											  "xzx",
											  ('x'), log,
											  ('z'), ItemIron);

		// The helmet consumes a FlashlightOff item, which ties helmet crafting to having crafted a
		// flashlight first.
		GameRegistry.addRecipe(new ItemStack(MinerhelmetOff),	"yxy",
																"y y",
																"   ",
																('x'), new ItemStack(FlashlightOff),
																('y'), ItemIron);

		// One craft produces four keys.
		GameRegistry.addRecipe(new ItemStack(Key, 4),	"   ",
														"xxx",
														"z  ",
														('x'), ItemIron,
														('z'), new ItemStack(Blocks.field_150479_bC));

		GameRegistry.addRecipe(new ItemStack(BasementDoor),	" xx",
															" xz",
															" xx",
															('x'), log,
															('z'), ItemIron);

		GameRegistry.addRecipe(new ItemStack(MansionDoor),	" xx",
															" xz",
															" xx",
															('x'), log,
															('z'), ItemStick);

		GameRegistry.addRecipe(new ItemStack(PrisonDoor),	" xx",
															" zz",
															" xx",
															('x'), ItemIron,
															('z'), log);

		GameRegistry.addRecipe(new ItemStack(BarDoor),	" xx",
														" xx",
														" xx",
														('x'), new ItemStack(Blocks.field_150411_aY,1));

		// A two-row pattern, so it fits any vertical pair of slots in the grid.
		GameRegistry.addRecipe(new ItemStack(TorchUnlit, 1),	"X",
																"#",
																('X'), Torchcloth,
																('#'), Items.field_151055_y);

		GameRegistry.addRecipe(new ItemStack(Fat, 2),"XX",
				                                         "XX",
				                                         ('X'), Items.field_151078_bh);

		// Each of these three single-ingredient recipes turns one item into two Fat.
		GameRegistry.addShapelessRecipe(new ItemStack(Fat, 2),new ItemStack(Items.field_151082_bd));
		GameRegistry.addShapelessRecipe(new ItemStack(Fat, 2),new ItemStack(Items.field_151147_al));
		GameRegistry.addShapelessRecipe(new ItemStack(Fat, 2),new ItemStack(Items.field_151076_bf));
		// Two Fat and a bottle make one BottledFat, which smelts into LanternOil. LanternOil in
		// turn makes torch cloth, and torch cloth makes unlit torches.
		GameRegistry.addShapelessRecipe(new ItemStack(BottledFat, 1), ItemFat, ItemFat,Bottle);
		GameRegistry.addShapelessRecipe(new ItemStack(Torchcloth, 8), new ItemStack(Blocks.field_150325_L,1,32767),LanternOil);
		GameRegistry.addShapelessRecipe(new ItemStack(Tinderbox, 32), Items.field_151033_d, Items.field_151055_y,Items.field_151016_H);
		GameRegistry.addShapelessRecipe(new ItemStack(AmnesiaBook, 1),Items.field_151122_aG,Fat);
		GameRegistry.addShapelessRecipe(new ItemStack(SanityPotion,2), new Object[]{Items.field_151150_bK, new ItemStack(Items.field_151100_aR,1,3), Items.field_151103_aS, Blocks.field_150337_Q});

		// Each custom recipe class is registered with Forge's RecipeSorter as shapeless and
		// ordered after vanilla shapeless recipes. This tells the sorter where to place the
		// instances added below.
		RecipeSorter.register("Amnesia:Lantern", LanternRefuelHandler.class, RecipeSorter.Category.SHAPELESS,"after:minecraft:shapeless");
		RecipeSorter.register("Amnesia:BullseyeLantern", BullseyeLanternRefuelHandler.class, RecipeSorter.Category.SHAPELESS,"after:minecraft:shapeless");
		RecipeSorter.register("Amnesia:Battery", BatteryRechargeHandler.class, RecipeSorter.Category.SHAPELESS,"after:minecraft:shapeless");
		RecipeSorter.register("Amnesia:Flashlight", FlashlightRechargeHandler.class, RecipeSorter.Category.SHAPELESS,"after:minecraft:shapeless");
		RecipeSorter.register("Amnesia:Minerhelmet", MinerhelmetRechargeHandler.class, RecipeSorter.Category.SHAPELESS,"after:minecraft:shapeless");

		// These instances do their own matching and output building in their classes, rather than
		// using a fixed ingredient pattern.
		GameRegistry.addRecipe(new LanternRefuelHandler());
		GameRegistry.addRecipe(new BullseyeLanternRefuelHandler());
		GameRegistry.addRecipe(new BatteryRechargeHandler());
		GameRegistry.addRecipe(new FlashlightRechargeHandler());
		GameRegistry.addRecipe(new MinerhelmetRechargeHandler());
	}
}

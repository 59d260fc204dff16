/*
 * Bootstraps the mod through Forge's lifecycle. preInit reads and clamps the config into static
 * fields, builds every block and item, registers tile entities, event handlers, recipes and chest
 * loot, and then hands off to the sided proxy. init sets up and fills the packet pipeline, and
 * postInit finishes it. All settings and game objects live in public static fields, so other
 * classes can reach them through the class or through the injected instance's getters and setters.
 * Inside preInit the order matters: clamped light values must exist before the blocks that take
 * them are built, and every block and item field must be assigned before the registry, recipe and
 * loot helpers read them.
 */
package com.norlera.amnesia;

import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.blocks.Barrel;
import com.norlera.amnesia.blocks.BottledFatBlock;
import com.norlera.amnesia.blocks.BullseyeLanternOff;
import com.norlera.amnesia.blocks.BullseyeLanternOn;
import com.norlera.amnesia.blocks.CandleholderOff;
import com.norlera.amnesia.blocks.CandleholderOn;
import com.norlera.amnesia.blocks.ChandelierLit;
import com.norlera.amnesia.blocks.ChandelierUnlit;
import com.norlera.amnesia.blocks.LanternOff;
import com.norlera.amnesia.blocks.LanternOilBlock;
import com.norlera.amnesia.blocks.LanternOn;
import com.norlera.amnesia.blocks.RoofLanternOff;
import com.norlera.amnesia.blocks.RoofLanternOn;
import com.norlera.amnesia.blocks.Tinderbox;
import com.norlera.amnesia.blocks.TorchLit;
import com.norlera.amnesia.blocks.TorchUnlit;
import com.norlera.amnesia.gui.BookGuiHandler;
import com.norlera.amnesia.handler.BullseyeLanternRefuelRecipe;
import com.norlera.amnesia.handler.ConnectionHandler;
import com.norlera.amnesia.handler.FlashlightBatteryRecipe;
import com.norlera.amnesia.handler.FuelHandler;
import com.norlera.amnesia.handler.LanternRefuelRecipe;
import com.norlera.amnesia.handler.MinerhelmetBatteryRecipe;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.items.AmnesiaBook;
import com.norlera.amnesia.items.Battery;
import com.norlera.amnesia.items.BottledFat;
import com.norlera.amnesia.items.Fat;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemCandleholderoff;
import com.norlera.amnesia.items.ItemCandleholderon;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.items.Lanternoil;
import com.norlera.amnesia.items.Lightbulb;
import com.norlera.amnesia.items.Torchcloth;
import com.norlera.amnesia.pakets.PacketDark;
import com.norlera.amnesia.pakets.PacketKey;
import com.norlera.amnesia.pakets.PacketLight1;
import com.norlera.amnesia.pakets.PacketLight2;
import com.norlera.amnesia.pakets.PacketLight3;
import com.norlera.amnesia.pakets.PacketLight4;
import com.norlera.amnesia.pakets.PacketPipeline;
import com.norlera.amnesia.pakets.PacketSettings;
import com.norlera.amnesia.render.TileEntityBarrel;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;
import com.norlera.amnesia.render.TileEntityCandle;
import com.norlera.amnesia.render.TileEntityChandelier;
import com.norlera.amnesia.render.TileEntityLantern;
import com.norlera.amnesia.render.TileEntityOil;
import com.norlera.amnesia.render.TileEntityRoofLantern;
import com.norlera.amnesia.render.TileEntityTinderbox;
import com.norlera.amnesia.torch.ItemBlockNewTorch;
import com.norlera.amnesia.torch.NewTorch;
import com.norlera.amnesia.torch.TileEntityNewTorch;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Mod entry point that Forge finds through this annotation; the modid here must match the value in
 * the Mod.Instance annotation below.
 */
@Mod(name = "Amnesia Lights Mod", modid = "Amnesia", version = Amnesia.Version, acceptedMinecraftVersions = "1.7.2")
public class Amnesia {

    /**
     * Forge injects a ClientProxy on the client and a CommonProxy on a dedicated server, so calls
     * on proxy run side-specific code.
     */
    @SidedProxy(clientSide = "com.norlera.amnesia.ClientProxy", serverSide = "com.norlera.amnesia.CommonProxy")
    public static CommonProxy proxy;

    // The instance of your mod that Forge uses.
    @Mod.Instance(value = "Amnesia")
    public static Amnesia instance;

    /**
     * Must be a compile-time constant because the Mod annotation reads it as its version.
     */
    public final static String Version = "1.0.0";

    /**
     * Created when the class loads, so it already exists when init and postInit call into it.
     */
    public final static PacketPipeline packetPipeline = new PacketPipeline();

    /**
     * Assigned in preInit; stays null until then.
     */
    public static CreativeTabs custom;

    /**
     * Every item field is assigned in preInit before the helper methods read it; reading them
     * earlier yields null.
     */
    public static Item candleonItem, candleoffItem, fat, torchcloth, lanternoffItem, lanternonItem, bullseyelanternonItem, bullseyelanternoffItem, flashlightOff, flashlightOn, lightbulb, bottledfat, lanternoil, battery, minerhelmetOff, minerhelmetOn, amnesiaBook;
    
    /**
     * Every block field is assigned in preInit and then registered by BlockItemRegistry under the
     * names given there.
     */
    public static Block candleOn, candleOff, lanternOff, lanternOn, bullseyelanternOn, bullseyelanternOff, torchLit, torchUnlit, chandelierUnlit, chandelierLit, rooflanternOn, rooflanternOff, barrel, tinderbox, lanternoilBlock, bottledfatBlock, newtorch;

    /**
     * Clamped to 5..15 in preInit, and shared by the lantern and bullseye lantern On blocks.
     */
    public static byte lanternLightValue;
    /**
     * Clamped to 5..10 in preInit.
     */
    public static byte candleLightValue;
    /**
     * Clamped to 6..15 in preInit.
     */
    public static byte flashLightValue;
    /**
     * This and the other int settings below are taken from the config without range checks, so
     * zero or negative values pass through unchanged.
     */
    public static int lanternFuelCapacity;
    public static int fuelMinutesPerBottle;
    /**
     * Per the config text, 1 means the lantern block needs fuel and 0 means it does not; other
     * values are not rejected.
     */
    public static byte decorationLantern;
    public static int flashBatteryLast;
    public static int barrelFuelCapacity;
    public static int torchtime;
    
    /**
     * Built once when the class loads, so both helmet constructors share the same material object.
     */
    static ItemArmor.ArmorMaterial armorMINER = EnumHelper.addArmorMaterial("MINER", -1, new int[]{3,3,3,3},0);

    /**
     * Passed to the helmet constructors in preInit; unless set before then, both hold Java's
     * default 0.
     */
    public static int helmetID;
    public static int helmet2ID;

    /**
     * Runs first in Forge's lifecycle, before init and postInit, and does all content setup for
     * the mod.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Uses the file path Forge suggests for this mod.
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        // setting varialbes to config values
        config.load();
        // The int is cast to byte before the range checks below, so out-of-range values wrap
        // first: 300 becomes 44 and is then clamped to 15, while 200 becomes -56 and is raised to
        // 5.
        lanternLightValue = (byte) config.get("Light value","Lantern/Bullseye Lantern light value. MIN:5,MAX:15", 14).getInt();
        candleLightValue = (byte) config.get("Light value","Candleholder light value. MIN:5,MAX:10", 10).getInt();
        flashLightValue = (byte) config.get("Light value","Flashlight light value. MIN:6,MAX:15", 14).getInt();
        // The fuel and time settings are read as plain ints and are not clamped.
        lanternFuelCapacity = config.get("Fuel","How many minute a lantern/bullseye lantern can hold!", 16).getInt();
        flashBatteryLast = config.get("Fuel","How many minute a flaslight/minerhelmet least!", 16).getInt();
        fuelMinutesPerBottle = config.get("Fuel","How many minute a bottle of oil least!", 4).getInt();
        barrelFuelCapacity = config.get("Fuel","How many minutes worth of oil the barrel can hold!", 64).getInt();
        torchtime = config.get("Other", "How many minute a vanilla torch last.", 30).getInt();
        // Any int is accepted here and cast to byte; only the config text restricts it to 1 or 0.
        decorationLantern = (byte) config.get("Other", "Is lantern block require fuel? (1=yes,0=no)", 1).getInt();

        // Saving happens before clamping, so the file keeps the value as the user entered it (plus
        // any defaults just added for missing keys); the clamped value exists only in memory.
        config.save();
        // config valid cheack
        if(lanternLightValue > 15)
            lanternLightValue = 15;
        else if (lanternLightValue < 5)
            lanternLightValue = 5;
        
        // Candles have a lower ceiling than lanterns: a configured 12 becomes 10.
        if(candleLightValue > 10)
            candleLightValue = 10;
        else if (candleLightValue < 5)
            candleLightValue = 5;
        
        // The flashlight floor is 6 rather than 5, so a configured 3 becomes 6.
        if(flashLightValue > 15)
            flashLightValue = 15;
        else if (flashLightValue < 6)
            flashLightValue = 6;

        // getNextID supplies the next free tab index, so this tab is added after any existing
        // ones.
        custom = new CustomAmnesiaTab(CreativeTabs.getNextID(), "Lanterns and Flashlights"); 
                
        // The float division turns the clamped 0..15 value into a fraction: 10 gives about 0.667
        // and 14 gives about 0.933. Integer division would give 0 for every value below 15.
        candleOn = new CandleholderOn(Material.field_151573_f).func_149663_c("CandleholderOnBlock").func_149715_a(candleLightValue / 15.0F);
        candleOff = new CandleholderOff(Material.field_151573_f).func_149663_c("CandleholderOffBlock");
        torchUnlit = new TorchUnlit(Material.field_151594_q).func_149663_c("TorchUnlit");
        torchLit = new TorchLit(Material.field_151594_q).func_149663_c("TorchLit");
        lanternOff = new LanternOff(Material.field_151573_f).func_149663_c("LanternOffBlock");
        // Both lantern On blocks take the same fraction of lanternLightValue; the Off variants
        // never get this call.
        lanternOn = new LanternOn(Material.field_151573_f).func_149663_c("LanternOnBlock").func_149715_a(lanternLightValue / 15.0F);
        bullseyelanternOn = new BullseyeLanternOn(Material.field_151573_f).func_149663_c("BullseyeLanternOnBlock").func_149715_a(lanternLightValue / 15.0F);
        bullseyelanternOff = new BullseyeLanternOff(Material.field_151573_f).func_149663_c("BullseyeLanternOffBlock");
        chandelierUnlit = new ChandelierUnlit(Material.field_151575_d).func_149663_c("ChandelierUnlit");
        chandelierLit = new ChandelierLit(Material.field_151575_d).func_149663_c("ChandelierLit");
        rooflanternOff = new RoofLanternOff(Material.field_151575_d).func_149663_c("RoofLanternOff");
        rooflanternOn = new RoofLanternOn(Material.field_151575_d).func_149663_c("RoofLanternOn");
        barrel = new Barrel(Material.field_151575_d).func_149663_c("Barrel");
        tinderbox = new Tinderbox(Material.field_151573_f).func_149663_c("Tinderbox");
        lanternoilBlock = new LanternOilBlock(Material.field_151576_e).func_149663_c("LanternOilBlock");
        bottledfatBlock = new BottledFatBlock(Material.field_151576_e).func_149663_c("BottledFatBlock");
        // This block is registered below with its own item-block class, unlike the others.
        newtorch = new NewTorch(Material.field_151594_q).func_149663_c("NewTorch");
        
        // Item fields are created here, after the blocks, and only then read by the registry and
        // recipe helpers.
        flashlightOff = new ItemFlashlightOff().func_77655_b("FlashlightOff").func_77664_n();
        flashlightOn = new ItemFlashlightOn().func_77655_b("FlashlightOn").func_77664_n();
        candleonItem = new ItemCandleholderon().func_77664_n().func_77655_b("CandleholderOn");
        candleoffItem = new ItemCandleholderoff().func_77664_n().func_77655_b("CandleholderOff");
        lanternoffItem = new ItemLanternoff().func_77664_n().func_77655_b("LanternOff");
        lanternonItem = new ItemLanternon().func_77664_n().func_77655_b("LanternOn");
        bullseyelanternoffItem = new ItemBullseyeLanternOff().func_77655_b("BullseyeLanternOff");
        bullseyelanternonItem = new ItemBullseyeLanternOn().func_77655_b("BullseyeLanternOn");
        lightbulb = new Lightbulb().func_77655_b("Lightbulb");
        fat = new Fat().func_77655_b("Fat");
        torchcloth = new Torchcloth().func_77655_b("Torchcloth");
        bottledfat = new BottledFat().func_77655_b("Bottledfat");
        lanternoil = new Lanternoil().func_77655_b("Lanternoil");
        battery = new Battery().func_77655_b("Battery");
      	amnesiaBook = new AmnesiaBook().func_77655_b("AmnesiaBook");
        // helmetID and helmet2ID are read at this point, so any value meant for them has to be set
        // before preInit reaches this line.
        minerhelmetOff = new MinerHelmetOff(armorMINER, helmetID, 0).func_77655_b("MinerhelmetOff");
        minerhelmetOn = new MinerHelmetOn(armorMINER, helmet2ID, 0).func_77655_b("MinerhelmetOn");
            
        // These string keys identify tile entities in saved worlds, so changing one, including the
        // "tileEntityTorch" key used for TileEntityCandle, orphans existing saved data of that
        // type.
        GameRegistry.registerTileEntity(TileEntityLantern.class, "tileEntityLantern");
        GameRegistry.registerTileEntity(TileEntityBullseyeLantern.class, "tileEntityBullseyeLantern");
        GameRegistry.registerTileEntity(TileEntityChandelier.class, "tileEntityChandelier");
        GameRegistry.registerTileEntity(TileEntityCandle.class, "tileEntityTorch");
        GameRegistry.registerTileEntity(TileEntityBarrel.class, "tileEntityBarrel");
        GameRegistry.registerTileEntity(TileEntityTinderbox.class, "tileEntityTinderbox");
        GameRegistry.registerTileEntity(TileEntityRoofLantern.class, "tileEntityRoofLantern");
        GameRegistry.registerTileEntity(TileEntityOil.class, "tileEntityOil");
        GameRegistry.registerTileEntity(TileEntityNewTorch.class, "tileEntityNewTorch");
        
        GameRegistry.registerFuelHandler(new FuelHandler()); // furnace fuel values
        // Both handlers go on FML's own event bus, so they receive only events posted there.
        FMLCommonHandler.instance().bus().register(new TickHandler2());
        FMLCommonHandler.instance().bus().register(new ConnectionHandler());
        
        // The new object isn't kept, so anything it sets up must happen inside its constructor.
        new BookGuiHandler();
              
        // Must follow the block and item construction above, because these helpers read those
        // static fields, and Recipes and Loot also build ItemStacks from them.
        BlockItemRegistry();
        Recipes();
        Loot();
        
        // Called last, once every block, item and tile entity exists, so side-specific setup such
        // as the client proxy's can refer to all of them.
        proxy.initMod();
    }

    /**
     * Runs after preInit, so the packet classes can refer to the content created there.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // register all of the packets, with a network wrapper and an ID (such as a counter that increases every time one is added)
        packetPipeline.initialise();

        // register all of the packets that the mod uses. Must be after PacketPipeline.initialise();
        packetPipeline.registerPacket(PacketDark.class);
        packetPipeline.registerPacket(PacketLight1.class);
        packetPipeline.registerPacket(PacketLight2.class);
        packetPipeline.registerPacket(PacketLight3.class);
        packetPipeline.registerPacket(PacketLight4.class);
        packetPipeline.registerPacket(PacketSettings.class);
        packetPipeline.registerPacket(PacketKey.class);

    }

    /**
     * Runs after init, once the pipeline has been set up and filled with packets.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // disassemble the packet pipeline
        packetPipeline.postInitialise();

    }

    /**
     * Adds entries to vanilla chest-generation tables. Each entry gives an item stack, a minimum
     * and maximum count and a weight; the torches' weight of 100 makes them 1.25 times as likely
     * as an 80-weight entry in the same table.
     */
    private void Loot() {

        // Unlit torches go into three chest types.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(torchUnlit), 1, 6, 100));
        ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(torchUnlit), 1, 6, 100));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(torchUnlit), 1, 6, 100));

        // Tinderboxes go into the same three chest types as the torches.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(tinderbox), 1, 6, 80));
        ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(tinderbox), 1, 6, 80));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(tinderbox), 1, 6, 80));

        // Lantern oil uses a minimum count of 0, and it is spread over seven chest types, more
        // than any other item here.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
        ChestGenHooks.getInfo("strongholdCrossing").addItem(new WeightedRandomChestContent(new ItemStack(lanternoil), 0, 5, 80));
    }

    /**
     * Registers every block and item under a fixed name; these names are saved with worlds, so
     * renaming one breaks existing saves that contain it. Each block name matches the name set on
     * it in preInit.
     */
    public void BlockItemRegistry() {
        GameRegistry.registerBlock(torchLit,"TorchLit");
        GameRegistry.registerBlock(torchUnlit,"TorchUnlit");
        GameRegistry.registerBlock(lanternOn,"LanternOnBlock");
        GameRegistry.registerBlock(lanternOff,"LanternOffBlock");
        GameRegistry.registerBlock(bullseyelanternOff,"BullseyeLanternOffBlock");
        GameRegistry.registerBlock(bullseyelanternOn,"BullseyeLanternOnBlock");
        GameRegistry.registerBlock(candleOff,"CandleholderOffBlock");
        GameRegistry.registerBlock(candleOn,"CandleholderOnBlock");
        GameRegistry.registerBlock(chandelierUnlit,"ChandelierUnlit");
        GameRegistry.registerBlock(chandelierLit,"ChandelierLit");
        GameRegistry.registerBlock(rooflanternOff,"RoofLanternOff");
        GameRegistry.registerBlock(rooflanternOn,"RoofLanternOn");
        GameRegistry.registerBlock(barrel,"Barrel");
        GameRegistry.registerBlock(tinderbox,"Tinderbox");
        GameRegistry.registerBlock(lanternoilBlock,"LanternOilBlock");
        GameRegistry.registerBlock(bottledfatBlock,"BottledFatBlock");
        // Registered with ItemBlockNewTorch, so this block's item form uses that class instead of
        // the default item block.
        GameRegistry.registerBlock(newtorch, ItemBlockNewTorch.class, "NewTorch");

        // Item registry names match the names set on each item in preInit.
        GameRegistry.registerItem(candleoffItem, "CandleholderOff");
        GameRegistry.registerItem(candleonItem, "CandleholderOn");
        GameRegistry.registerItem(lanternoffItem, "LanternOff");
        GameRegistry.registerItem(bullseyelanternoffItem, "BullseyeLanternOff");
        GameRegistry.registerItem(bullseyelanternonItem, "BullseyeLanternOn");
        GameRegistry.registerItem(lanternonItem, "LanternOn");
        GameRegistry.registerItem(flashlightOff, "FlashlightOff");
        GameRegistry.registerItem(flashlightOn, "FlashlightOn");
        GameRegistry.registerItem(minerhelmetOff, "MinerhelmetOff");
        GameRegistry.registerItem(minerhelmetOn, "MinerhelmetOn");
        GameRegistry.registerItem(battery, "Battery");
        GameRegistry.registerItem(bottledfat, "Bottledfat");
        GameRegistry.registerItem(lanternoil, "Lanternoil");
        GameRegistry.registerItem(fat, "Fat");
        GameRegistry.registerItem(torchcloth, "Torchcloth");
        GameRegistry.registerItem(lightbulb, "Lightbulb");
      	GameRegistry.registerItem(amnesiaBook, "AmnesiaBook");
    }
    /**
     * Builds the mod's crafting and smelting recipes. In a shaped recipe each string is a grid
     * row, and each character maps to the ingredient that follows it; a space means an empty slot.
     */
    public void Recipes() {
        ItemStack iron = new ItemStack(Items.field_151042_j);
        ItemStack glass = new ItemStack(Blocks.field_150410_aZ);
        ItemStack redstone = new ItemStack(Items.field_151137_ax);
        ItemStack fatstack = new ItemStack(fat); 
        ItemStack bottle = new ItemStack(Items.field_151069_bo);
        
        // Despite its name, clothstack holds a vanilla item, not the mod's torchcloth item.
        ItemStack clothstack = new ItemStack(Items.field_151007_F);
        ItemStack woodstack = new ItemStack(Items.field_151055_y);
        ItemStack flashST = new ItemStack(flashlightOff);
        ItemStack bulbST = new ItemStack(lightbulb);
        ItemStack lever = new ItemStack(Blocks.field_150442_at);

        ItemStack redblock = new ItemStack(Blocks.field_150451_bX);
        ItemStack repeater = new ItemStack(Items.field_151107_aW);
        ItemStack rstorch = new ItemStack(Blocks.field_150429_aA);
        ItemStack fence = new ItemStack(Blocks.field_150422_aJ);
        // Refers to the mod's unlit torch block, not a vanilla torch.
        ItemStack torch = new ItemStack(torchUnlit); 
        // A battery stack with damage value 64, the same value the battery recipe below produces.
        ItemStack battery2 = new ItemStack(battery, 1, 64);
        // 32767 is Forge's wildcard damage value, so any variant of that block matches.
        ItemStack innerlog = new ItemStack(Blocks.field_150344_f,1,32767);

        // The lantern and bullseye lantern patterns differ only in the middle-left cell: iron for
        // the lantern, glass for the bullseye.
        GameRegistry.addRecipe(new ItemStack(lanternoffItem), "xyx", "zbz", "xxx", 'x', iron, 'z', glass, 'b', clothstack, 'y',woodstack);
        GameRegistry.addRecipe(new ItemStack(bullseyelanternoffItem), "xyx", "xbz", "xxx", 'x', iron, 'z', glass, 'b', clothstack, 'y',woodstack);
        GameRegistry.addRecipe(new ItemStack(rooflanternOff), " x ", "zbz", "xxx", 'x', iron, 'z', glass, 'b', clothstack, 'y',woodstack);
        GameRegistry.addRecipe(new ItemStack(candleoffItem), "  z", "xyx", " x ", 'x', iron, 'y', fatstack, 'z', woodstack);
        GameRegistry.addRecipe(new ItemStack(flashlightOff), "iyi", "xlz", "iii", 'x', glass, 'y', woodstack, 'z', lever, 'i', iron, 'l', bulbST);
        GameRegistry.addRecipe(new ItemStack(lightbulb), " x ", "xzx", " y ", 'x', glass, 'y', iron, 'z', redstone);
        // A crafted battery comes out with damage value 64; the shapeless recipe below combines
        // such a battery with redblock to give damage value 0.
        GameRegistry.addRecipe(new ItemStack(battery, 1, 64), " f ", "xzx", "xyx", 'x', iron, 'y', redstone, 'z', repeater, 'f', rstorch);
        // Each craft yields two unlit chandeliers from four of the mod's unlit torches.
        GameRegistry.addRecipe(new ItemStack(chandelierUnlit, 2), " y ", "xzx", "xzx", 'x', torch, 'y', iron, 'z', fence);
        GameRegistry.addRecipe(new ItemStack(barrel), "xxx", "x x", "xzx", 'x', innerlog, 'z', iron);
        GameRegistry.addRecipe(new ItemStack(minerhelmetOff), "yxy", "y y", "   ", 'x', flashST, 'y', iron);
        // Turns the torchcloth chain into a torch: 336 makes 8 torchcloth from one lanternoil, and
        // each torchcloth plus the woodstack item makes one unlit torch.
        GameRegistry.addRecipe(new ItemStack(torchUnlit, 1), "X", "#", 'X', torchcloth, '#', Items.field_151055_y );

        //torch upgrades
        GameRegistry.addRecipe(new ItemStack(newtorch, 4), "X", "#", 'X', Items.field_151044_h, '#', Items.field_151055_y );
        // Same as the recipe above but matches the ingredient's damage-1 variant, so both variants
        // give 4 new torches.
        GameRegistry.addRecipe(new ItemStack(newtorch, 4), "X", "#", 'X', new ItemStack(Items.field_151044_h,1,1), '#', Items.field_151055_y );
        
        // Needs two fat per bottle, and each of the three single-ingredient recipes below yields
        // exactly two fat, so one source item makes one bottled fat.
        GameRegistry.addShapelessRecipe(new ItemStack(bottledfat), new Object[] {fatstack, fatstack, bottle});
        GameRegistry.addShapelessRecipe(new ItemStack(battery, 1, 0), new Object[] {battery2, redblock});
        GameRegistry.addShapelessRecipe(new ItemStack(fat, 2), new Object[] {new ItemStack(Items.field_151082_bd)});
        GameRegistry.addShapelessRecipe(new ItemStack(fat, 2), new Object[] {new ItemStack(Items.field_151147_al)});
        GameRegistry.addShapelessRecipe(new ItemStack(fat, 2), new Object[] {new ItemStack(Items.field_151076_bf)});
        GameRegistry.addShapelessRecipe(new ItemStack(torchcloth, 8), Blocks.field_150325_L, lanternoil);
        // One craft yields 32 tinderboxes.
        GameRegistry.addShapelessRecipe(new ItemStack(tinderbox, 32), Items.field_151033_d, Items.field_151055_y, Items.field_151016_H);
        GameRegistry.addShapelessRecipe(new ItemStack(amnesiaBook, 1), Items.field_151122_aG, fat);

        // These recipe objects handle refuelling and battery swaps themselves, instead of using a
        // fixed pattern.
        GameRegistry.addRecipe(new LanternRefuelRecipe());
        GameRegistry.addRecipe(new BullseyeLanternRefuelRecipe());
        GameRegistry.addRecipe(new FlashlightBatteryRecipe());
        GameRegistry.addRecipe(new MinerhelmetBatteryRecipe());
        
        // Finishes the oil chain: bottled fat smelts into lantern oil, giving 2.0 experience per
        // smelt, and that oil then feeds the torchcloth recipe.
        GameRegistry.addSmelting(bottledfat, new ItemStack(lanternoil), 2.0F);
    }
    /**
     * Instance getters over the static settings, so any caller holding the Forge instance sees the
     * same values as direct static reads.
     */
    public byte getLanternLightValue() { 
        return lanternLightValue;}
    public byte getCandleLightValue() { 
        return candleLightValue;}
    public byte getFlashLightValue() { 
        return flashLightValue;}
    public byte getDecorationLantern() { 
        return decorationLantern;}

    public int getBarrelFuelCapacity() {
        return barrelFuelCapacity;
    }
    public int getFuelMinutesPerBottle() {
        return fuelMinutesPerBottle;
    }
    public int getLanternFuelCapacity() {
        return lanternFuelCapacity;
    }
    public int getFlashBatteryLast() {
        return flashBatteryLast;
    }
    public int getTorchTime() {
        return torchtime;
    }  
        
    /**
     * Setters write the static fields directly and skip the range checks in preInit, so they can
     * store any value.
     */
    public void setBarrelFuelCapacity(int newBarrelFuelCapacity) {
        barrelFuelCapacity = newBarrelFuelCapacity;
    }
    public void setFuelMinutesPerBottle(int newFuelMinutesPerBottle) {
        fuelMinutesPerBottle = newFuelMinutesPerBottle;
    }
    public void setLanternFuelCapacity(int newLanternFuelCapacity) {
        lanternFuelCapacity = newLanternFuelCapacity;
    }
    public void setFlashBatteryLast(int newFlashBatteryLast) {
        flashBatteryLast = newFlashBatteryLast;
    }
    public void setTorchTime(int newTorchTime) {
        torchtime = newTorchTime;
    }
    /**
     * The light fractions were passed to the blocks once in preInit, so changing these values
     * later does not change the argument those blocks were given.
     */
    public void setLanternLightValue(byte newLanternLightValue) {
        lanternLightValue = newLanternLightValue;
    }
    public void setCandleLightValue(byte newCandleLightValue) {
        candleLightValue = newCandleLightValue;
    }
    public void setFlashLightValue(byte newFlashLightValue) {
        flashLightValue = newFlashLightValue;
    }
    public void setDecorationLantern(byte newDecorationLantern) {
        decorationLantern = newDecorationLantern;
    }

}

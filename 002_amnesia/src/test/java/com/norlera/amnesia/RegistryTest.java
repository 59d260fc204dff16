/*
 * Loads the mod on a server, then reads the host's registries directly. These include
 * GameRegistry's blocks, items, tile entities, recipes, smelting and fuel, and EntityRegistry's
 * mobs. They also include the mod's network channel with its discriminators and handlers,
 * RecipeSorter's entries, ChestGenHooks' loot and the creative tab. Recipes are checked by filling
 * a 3 x 3 grid with Items, Blocks or stacks and asking findMatchingRecipe for a match without a
 * world. Before each test, Play.load runs with that test's own temporary folder.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.BatteryRechargeHandler;
import com.norlera.amnesia.handler.BullseyeLanternRefuelHandler;
import com.norlera.amnesia.handler.FlashlightRechargeHandler;
import com.norlera.amnesia.handler.LanternRefuelHandler;
import com.norlera.amnesia.handler.MinerhelmetRechargeHandler;
import com.norlera.amnesia.items.ItemBlockBarrel;
import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import com.norlera.amnesia.pakets.*;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.torch.TileEntityNewTorch;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.RecipeSorter;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What the mod registers with the host while loading (server side). */
class RegistryTest {
    @TempDir
    File dir;

    @BeforeEach
    void load() { Play.load(Side.SERVER, dir); }

    @Test
    void everyBlockItemTileEntityEntityAndMessageIsRegistered() throws IllegalAccessException {
        // Every public static field of Amnesia whose declared type is exactly Block or Item must
        // be among the registered values of that kind. A field declared with a subclass type is
        // skipped. The failure message names the field.
        for (Field f : Amnesia.class.getFields())
            if (Modifier.isStatic(f.getModifiers()) && (f.getType() == Block.class || f.getType() == Item.class))
                assertTrue((f.getType() == Block.class ? GameRegistry.blocks : GameRegistry.items).containsValue(f.get(null)), f.getName());
        // Beyond each field being present, the counts fix the totals: 22 blocks here and 11 tile
        // entities below.
        assertEquals(22, GameRegistry.blocks.size());
        assertTrue(GameRegistry.items.get("Barrel") instanceof ItemBlockBarrel);
        // The registry name's capitals differ from the field's: CandleHolderOffBlock against
        // CandleholderOffBlock.
        assertSame(Amnesia.CandleholderOffBlock, GameRegistry.blocks.get("CandleHolderOffBlock"));
        assertEquals(11, GameRegistry.tileEntities.size());
        assertSame(TileEntityDoor.class, GameRegistry.tileEntities.get("Amnesia.TileEntityDoor"));
        assertSame(TileEntityNewTorch.class, GameRegistry.tileEntities.get("Amnesia.TileEntityNewTorch"));
        assertSame(EntityGrunt.class, EntityRegistry.modEntities.get("EntityGrunt"));
        assertSame(EntityBrute.class, EntityRegistry.modEntities.get("EntityBrute"));
        SimpleNetworkWrapper c = NetworkRegistry.INSTANCE.channels.get("The Amnesia Mod");
        assertSame(Amnesia.snw, c);
        Class<?>[] toClient = {SettingsMessageHandler.class, TileEntityDoorMessageHandler.class, MusicBoxMessageHandler.class, TileEntityMusicBoxMessageHandler.class};
        Class<?>[] toServer = {KeyMessageHandler.class, DoorGuiMessageHandler.class, ReplaceTorchMessageHandler.class, PotionEffectMessageHandler.class, MusicBoxGuiMessageHandler.class};
        // The four client-bound messages take discriminators 0 to 3 and the five server-bound ones
        // take 10 to 14, in array order.
        for (int i = 0; i < 4; i++) assertEquals(i, (int) c.discriminators.get(toClient[i]));
        for (int i = 0; i < 5; i++) assertEquals(10 + i, (int) c.discriminators.get(toServer[i]));
        // Compared as lists, each side's handler keys must match the array in both content and
        // order.
        assertEquals(new ArrayList<Class<?>>(Arrays.asList(toClient)), new ArrayList<Class<?>>(c.handlers.get(Side.CLIENT).keySet()));
        assertEquals(new ArrayList<Class<?>>(Arrays.asList(toServer)), new ArrayList<Class<?>>(c.handlers.get(Side.SERVER).keySet()));
    }

    private static InventoryCrafting grid(Object... nine) {
        InventoryCrafting g = new InventoryCrafting(null, 3, 3);
        // A null leaves the slot empty and an ItemStack is used as given. An Item or Block is
        // wrapped in a one-item stack, and any other object fails the cast to Block.
        for (int i = 0; i < nine.length; i++)
            if (nine[i] != null) g.func_70299_a(i, nine[i] instanceof ItemStack ? (ItemStack) nine[i] : nine[i] instanceof Item ? new ItemStack((Item) nine[i]) : new ItemStack((Block) nine[i]));
        return g;
    }

    private static ItemStack crafted(InventoryCrafting g) {
        IRecipe r = GameRegistry.findMatchingRecipe(g, null);
        return r == null ? null : r.func_77572_b(g);
    }

    @Test
    void recipesMatchTheirGridsAndSmeltingFuelAndSorterAreSet() {
        Item iron = Items.field_151042_j;
        // The lantern recipe fills all nine slots, read in rows from the top.
        assertSame(Amnesia.LanternOff, crafted(grid(iron, Items.field_151055_y, iron, Blocks.field_150410_aZ, Items.field_151007_F, Blocks.field_150410_aZ, iron, iron, iron)).func_77973_b());
        // Only planks with damage value 2 count. The barrel grid leaves the centre empty and puts
        // iron at the bottom middle.
        ItemStack planks = new ItemStack(Blocks.field_150344_f, 1, 2);
        assertSame(Item.func_150898_a(Amnesia.Barrel), crafted(grid(planks, planks, planks, planks, null, planks, planks, iron, planks)).func_77973_b());
        // Fat goes in the top-left and bottom-right slots, with one item in the centre and the
        // rest empty.
        assertSame(Amnesia.BottledFat, crafted(grid(Amnesia.Fat, null, null, null, Items.field_151069_bo, null, null, null, Amnesia.Fat)).func_77973_b());
        // Three items along the top row make 32 tinderboxes at once.
        ItemStack tinder = crafted(grid(Items.field_151016_H, Items.field_151033_d, Items.field_151055_y));
        assertSame(Item.func_150898_a(Amnesia.Tinderbox), tinder.func_77973_b());
        assertEquals(32, tinder.field_77994_a);

        // Smelting bottled fat gives one lantern oil. That oil burns as furnace fuel for 6400
        // ticks, while bottled fat is no fuel.
        ItemStack oil = GameRegistry.getSmeltingResult(new ItemStack(Amnesia.BottledFat));
        assertSame(Amnesia.LanternOil, oil.func_77973_b());
        assertEquals(1, oil.field_77994_a);
        assertEquals(6400, GameRegistry.getFuelValue(new ItemStack(Amnesia.LanternOil)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Amnesia.BottledFat)));

        Class<?>[] custom = {LanternRefuelHandler.class, BullseyeLanternRefuelHandler.class, BatteryRechargeHandler.class, FlashlightRechargeHandler.class, MinerhelmetRechargeHandler.class};
        String[] names = {"Amnesia:Lantern", "Amnesia:BullseyeLantern", "Amnesia:Battery", "Amnesia:Flashlight", "Amnesia:Minerhelmet"};
        // Each of the five custom recipe classes needs three things. It needs a RecipeSorter entry
        // with its Amnesia name, in the shapeless category, sorted after minecraft:shapeless. It
        // also needs at least one instance in GameRegistry's recipe list.
        for (int i = 0; i < 5; i++) {
            RecipeSorter.Entry e = RecipeSorter.entries.get(custom[i]);
            assertEquals(names[i], e.name);
            assertEquals(RecipeSorter.Category.SHAPELESS, e.category);
            assertEquals("after:minecraft:shapeless", e.dependencies);
            boolean added = false;
            for (IRecipe r : GameRegistry.recipes) added |= custom[i].isInstance(r);
            assertTrue(added, names[i]);
        }
    }

    private static List<String> loot(String chest) {
        List<String> l = new ArrayList<String>();
        // Each loot entry is written as the registry name of the first item entry equal to its
        // stack's item, then min-max and weight, for example Tinderbox 1-6 w50. An item missing
        // from the item registry makes get throw.
        for (WeightedRandomChestContent c : ChestGenHooks.getInfo(chest).contents)
            l.add(GameRegistry.items.entrySet().stream().filter(e -> e.getValue() == c.stack.func_77973_b()).findFirst().get().getKey() + " " + c.min + "-" + c.max + " w" + c.weight);
        return l;
    }

    @Test
    void lootGoesIntoTheNamedChestsAndTheCreativeTabShowsTheLantern() {
        // The lists compare in order. The dungeon chest holds all three items and the other named
        // chests hold two. Counts and weights are the same wherever an item appears.
        assertEquals(Arrays.asList("TorchUnlit 1-6 w80", "Tinderbox 1-6 w50", "Lanternoil 1-3 w30"), loot("dungeonChest"));
        assertEquals(Arrays.asList("Tinderbox 1-6 w50", "Lanternoil 1-3 w30"), loot("strongholdCorridor"));
        assertEquals(Arrays.asList("TorchUnlit 1-6 w80", "Lanternoil 1-3 w30"), loot("villageBlacksmith"));
        assertEquals(Arrays.asList("Tinderbox 1-6 w50", "Lanternoil 1-3 w30"), loot("strongholdLibrary"));
        // ChestGenHooks knows seven chests in all, not only the four checked above.
        assertEquals(7, ChestGenHooks.chests.size());
        // The tab is labelled Amnesia Mod, shows the lit lantern as its icon and holds the barrel
        // and the unlit lantern.
        assertEquals("Amnesia Mod", Amnesia.custom.func_78024_c());
        assertSame(Amnesia.LanternOn, Amnesia.custom.func_78016_d());
        assertSame(Amnesia.custom, Amnesia.Barrel.tab);
        assertSame(Amnesia.custom, Amnesia.LanternOff.tab);
    }
}

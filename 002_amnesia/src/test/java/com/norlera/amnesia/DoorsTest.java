/*
 * Exercises the four placeable doors in a server-side game: placing them, opening them by click
 * and by redstone, locks bound to a name and an owner, keys that lock and unlock, and refusing to
 * let anyone but the owner break a locked door. load gets a fresh game from Play.load for each
 * test, and the helpers place doors, bind locks, build keys and click. The checks read block
 * metadata, the world's sound log and the player's chat log.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The four key doors on the server: opening, redstone, locks and keys, break protection. */
class DoorsTest {
    /**
     * Both arrays are indexed in the order place uses: Basement, Mansion, Prison, Bar. The first
     * two doors share a locked sound.
     */
    static final String[] OPEN = {"amnesia:door.WoodenDoor1", "amnesia:door.WoodenDoor2", "amnesia:door.PrisonDoor", "amnesia:door.BarDoor"};
    static final String[] LOCKED = {"amnesia:door.WoodenDoorLocked", "amnesia:door.WoodenDoorLocked", "amnesia:door.PrisonDoorLocked", "amnesia:door.BarDoorLocked"};

    @TempDir
    File dir;
    Launcher game;
    World world;
    EntityPlayerMP player;
    ItemStack[] slots;

    @BeforeEach
    void load() {
        game = Play.load(Side.SERVER, dir);
        world = game.serverWorld;
        player = game.player;
        slots = player.field_71071_by.field_70462_a;
    }

    /** Places door i (Basement, Mansion, Prison, Bar) with its item on the ground at x, 64, 2; empty hand after. */
    void place(int i, int x) {
        // Right-clicking the top of the ground block at y 63 (side 1) puts the door's two halves
        // at y 64 and 65.
        Item[] items = {Amnesia.BasementDoor, Amnesia.MansionDoor, Amnesia.PrisonDoor, Amnesia.BarDoor};
        player.field_71071_by.field_70461_c = 0;
        slots[0] = new ItemStack(items[i]);
        assertTrue(game.rightClickBlock(x, 63, 2, 1));
    }

    /** Binds a lock named name to both halves, as the key GUI's message does. */
    void bind(int x, String name, String owner) {
        // Each half has its own tile entity, so the lock is written to both.
        for (int y = 64; y <= 65; y++) {
            TileEntityDoor t = door(x, y);
            t.hasLock = true;
            t.doorName = name;
            t.ownerName = owner;
        }
    }

    TileEntityDoor door(int x, int y) { return (TileEntityDoor) world.func_147438_o(x, y, 2); }

    ItemStack key(String name, boolean consume) {
        ItemStack k = new ItemStack(Amnesia.Key);
        // Every key built here passes true as the last flag.
        Key.setKey(k, name, consume, true);
        return k;
    }

    /**
     * Selects the slot first, because the click uses whatever is in the held slot.
     */
    boolean click(int x, int y, int slot) {
        player.field_71071_by.field_70461_c = slot;
        return game.rightClickBlock(x, y, 2, 2);
    }

    /**
     * Bit 4 of the lower half's metadata is taken as the open state.
     */
    boolean open(int x) { return (world.func_72805_g(x, 64, 2) & 4) != 0; }

    /**
     * Returns the most recent sound, or throws if none has been recorded.
     */
    String sound() { return world.sounds.get(world.sounds.size() - 1).name; }

    String chat() { return player.chat.get(player.chat.size() - 1); }

    @Test
    void eachDoorOpensAndClosesByHandFromEitherHalfAndByRedstone() {
        for (int i = 0; i < 4; i++) {
            // x is -4, -1, 2 and 5, so the doors stand three blocks apart.
            int x = 3 * i - 4;
            place(i, x);
            // Slot 1 is empty, so this is a bare-hand click on the lower half. The click on the
            // upper half then closes the door.
            assertTrue(click(x, 64, 1));
            assertTrue(open(x));
            assertEquals(OPEN[i], sound());
            assertTrue(click(x, 65, 1));
            assertFalse(open(x));
            // The block beside a half, at z 3, opens the door; removing it closes the door again,
            // and the same works beside the upper half.
            world.func_147449_b(x, 64, 3, Blocks.field_150451_bX);
            assertTrue(open(x));
            assertEquals(OPEN[i], sound());
            world.func_147468_f(x, 64, 3);
            assertFalse(open(x));
            world.func_147449_b(x, 65, 3, Blocks.field_150451_bX);
            assertTrue(open(x));
        }
    }

    @Test
    void lockedDoorOpensOnlyAfterItsOwnKeyUnlocksItAndAConsumingKeyIsUsedUp() {
        for (int i = 0; i < 4; i++) {
            int x = 3 * i - 4;
            place(i, x);
            player.chat.clear();
            slots[0] = key("Cellar", true);
            assertTrue(click(x, 64, 0));
            // A key on a door without a lock only opens the lock editor, and only in creative.
            assertEquals(i == 3 ? 1 : 0, player.chat.size());
            if (i == 3) assertEquals("You can't edit doors outside creative!", chat());
            assertFalse(open(x));
            // The owner is the player's UUID string, so this player owns the lock.
            bind(x, "Cellar", player.func_110124_au().toString());
            // The first click with the matching key locks both halves and leaves even a consuming
            // key in place.
            assertTrue(click(x, 64, 0));
            assertTrue(door(x, 64).isLocked);
            assertTrue(door(x, 65).isLocked);
            assertEquals("amnesia:door.UnlockDoor", sound());
            assertNotNull(slots[0]);
            assertTrue(click(x, 64, 1));
            assertEquals("Door is locked!", chat());
            assertEquals(LOCKED[i], sound());
            // While the door is locked, power beside it does not open it.
            world.func_147449_b(x, 64, 3, Blocks.field_150451_bX);
            assertFalse(open(x));
            world.func_147468_f(x, 64, 3);
            slots[2] = key("Attic", true);
            assertTrue(click(x, 64, 2));
            assertEquals("The key isn't for this door!", chat());
            assertTrue(door(x, 64).isLocked);
            // The key in hand is the one used up, not the first key in the inventory.
            slots[4] = slots[0];
            slots[0] = null;
            // Clicking the upper half with the key from slot 4 unlocks both halves and uses up
            // that key, while the Attic key in slot 2 stays.
            assertTrue(click(x, 65, 4));
            assertFalse(door(x, 64).isLocked);
            assertFalse(door(x, 65).isLocked);
            assertNull(slots[4]);
            assertNotNull(slots[2]);
            assertTrue(click(x, 64, 1));
            assertTrue(open(x));
            // Cleared so the next door starts without the Attic key.
            slots[2] = null;
        }
    }

    @Test
    void aKeyThatIsNotConsumedStaysAndOpensTheLockAgain() {
        place(0, 2);
        bind(2, "Cellar", "owner");
        slots[0] = key("Cellar", false);
        // A key that is not consumed locks the door on the first click, unlocks it on the second,
        // and stays in the slot.
        click(2, 64, 0);
        assertTrue(door(2, 65).isLocked);
        click(2, 64, 0);
        assertFalse(door(2, 65).isLocked);
        assertNotNull(slots[0]);
    }

    @Test
    void aKeyIsKnownByItsBoundNameOverAnOlderCustomName() {
        place(0, 2);
        bind(2, "Crypt", "owner");
        slots[0] = key("Crypt", false);
        // Adds an older display name to the key; after a click, the key's display name is its
        // bound name.
        NBTTagCompound display = new NBTTagCompound();
        display.func_74778_a("Name", "Fancy");
        slots[0].func_77978_p().func_74782_a("display", display);
        click(2, 64, 0);
        assertTrue(door(2, 65).isLocked);
        assertEquals("Crypt", slots[0].func_82833_r());
    }

    @Test
    void onlyTheOwnerCanBreakALockedDoor() {
        place(0, 2);
        bind(2, "Cellar", "some-other-player");
        // A lock owned by someone else refuses breaking from either half. Once the player owns the
        // lock, breaking the upper half removes both halves and drops exactly one door item.
        assertFalse(game.breakBlock(2, 64, 2));
        assertFalse(game.breakBlock(2, 65, 2));
        assertSame(Amnesia.BasementDoorBlock, world.func_147439_a(2, 64, 2));
        assertSame(Amnesia.BasementDoorBlock, world.func_147439_a(2, 65, 2));
        bind(2, "Cellar", player.func_110124_au().toString());
        assertTrue(game.breakBlock(2, 65, 2));
        assertSame(Blocks.field_150350_a, world.func_147439_a(2, 64, 2));
        assertSame(Blocks.field_150350_a, world.func_147439_a(2, 65, 2));
        int drops = 0;
        for (Entity e : world.entities)
            if (e instanceof EntityItem) {
                assertSame(Amnesia.BasementDoor, ((EntityItem) e).stack.func_77973_b());
                drops++;
            }
        assertEquals(1, drops);
    }
}

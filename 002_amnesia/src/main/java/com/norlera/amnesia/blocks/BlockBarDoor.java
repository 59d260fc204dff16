/*
 * Two-block door whose open state, lock and key handling are driven by packed metadata and a
 * TileEntityDoor in each half. A click with an Amnesia.Key item sets or clears the lock, or opens
 * the key GUI when the door has no lock. An empty-hand click toggles the open bit unless the door
 * is locked. func_150014_a toggles the same bit when the powered flag disagrees with it. Texture
 * lookup mirrors the icon per side from the same bits, and all open-state writes go to the lower
 * half's metadata.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.tileentity.TileEntityDoor;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.IconFlipped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBarDoor extends AmnesiaBlockDoor {

    /**
     * Index 0 holds the registered texture and index 1 its flipped copy; both arrays stay null
     * until func_149651_a fills them, so the icon lookups need that call first.
     */
    private IIcon[] topIcon;
    private IIcon[] bottomIcon;

    public BlockBarDoor(Material material) {
        super(material);
        float halfWidth = 0.5F;
        float height = 1.0F;
        this.func_149672_a(field_149777_j);
        // halfWidth 0.5 makes the bounds span the whole 0..1 range in x and z, and height 1.0 the
        // whole y range.
        this.func_149676_a(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, height, 0.5F + halfWidth);
    }


    /**
     * Ignores side and meta and returns the unflipped bottom texture.
     */
    public IIcon func_149691_a(int side, int meta) {
        return this.bottomIcon[0];
    }

    public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) {
        // Sides 0 and 1 take the plain bottom texture; only sides 2 to 5 go through the flip
        // choice below.
        if (side != 1 && side != 0) {
            int meta = this.func_150012_g(access, x, y, z);
            // meta packs the facing in bits 0-1, the open flag in bit 4, the top-half flag in bit
            // 8 and an extra flip flag in bit 16.
            int facing = meta & 3;
            boolean open = (meta & 4) != 0;
            boolean flip = false;
            boolean top = (meta & 8) != 0;
            // Each facing mirrors exactly one side, and that side differs between open and closed;
            // for example, facing 0 flips side 2 when open but side 5 when closed.
            if (open) {
                if (facing == 0 && side == 2) {
                    flip = !flip;
                } else if (facing == 1 && side == 5) {
                    flip = !flip;
                } else if (facing == 2 && side == 3) {
                    flip = !flip;
                } else if (facing == 3 && side == 4) {
                    flip = !flip;
                }
            } else {
                if (facing == 0 && side == 5) {
                    flip = !flip;
                } else if (facing == 1 && side == 3) {
                    flip = !flip;
                } else if (facing == 2 && side == 4) {
                    flip = !flip;
                } else if (facing == 3 && side == 2) {
                    flip = !flip;
                }

                // Bit 16 inverts the closed result only: closed facing 0 with bit 16 set shows
                // side 5 unflipped and sides 2 to 4 flipped.
                if ((meta & 16) != 0) {
                    flip = !flip;
                }
            }
            return top ? this.topIcon[flip?1:0] : this.bottomIcon[flip?1:0];
        } else {
            return this.bottomIcon[0];
        }
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        int meta = this.func_150012_g(world, x, y, z);
        // meta & 7 keeps facing and open and drops bits 8 and 16, then ^4 toggles open; meta 13
        // (top, open, facing 1) gives 5, then 1, a closed facing 1 written at y-1.
        int newMeta = meta & 7;
        newMeta ^= 4;
        // The cast needs a TileEntityDoor at this position; lock state and name are read from this
        // half alone.
        TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
        boolean isLocked = TEDoor.isLocked;
        boolean hasLock = TEDoor.hasLock;
        String doorName = TEDoor.doorName;

        // Holding an Amnesia.Key switches to lock handling, which never opens the door and always
        // returns true.
        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.Key) {
            if (hasLock) {
                // The key's name from func_82833_r must equal doorName exactly, or only a message
                // is sent.
                if (player.func_71045_bC().func_82833_r().equals(doorName)) {
                    if (isLocked) {
                        if (!world.field_72995_K) {
                            // Bit 8 clear marks the lower half, so the partner is at y+1,
                            // otherwise at y-1; both halves' isLocked are set so either half
                            // reports the same state.
                            if ((meta & 8) == 0) {
                                ((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = false;
                                ((TileEntityDoor) world.func_147438_o(x, y + 1, z)).isLocked = false;
                                world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
                            } else {
                                ((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = false;
                                ((TileEntityDoor) world.func_147438_o(x, y - 1, z)).isLocked = false;
                                world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
                            }

                        }
                        // This sits outside the field_72995_K test, so it runs on both sides; the
                        // held stack shrinks by one only when Key.getConsume is true and
                        // field_75098_d is clear.
                        if (Key.getConsume(player.func_71045_bC()) && !player.field_71075_bZ.field_75098_d) {
                            player.field_71071_by.func_70448_g().field_77994_a--;
                        }
                    } else {
                        if (!world.field_72995_K) {
                            if ((meta & 8) == 0) {
                                ((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = true;
                                ((TileEntityDoor) world.func_147438_o(x, y + 1, z)).isLocked = true;
                                world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
                            } else {
                                ((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = true;
                                ((TileEntityDoor) world.func_147438_o(x, y - 1, z)).isLocked = true;
                                world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
                            }
                        }
                    }
                } else {
                    if (!world.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("The key isn't for this door!"));
                    }
                }
            } else {
                // A key on a door without a lock opens the key GUI when field_75098_d is set;
                // otherwise a message is sent, only when field_72995_K is false.
                if (player.field_71075_bZ.field_75098_d) {
                    Amnesia.proxy.openKeyGui(player, x, y, z, meta);
                } else {
                    if (!world.field_72995_K) {
                    player.func_145747_a(new ChatComponentText("You can't edit doors outside creative!"));
                    }
                }
            }
            return true;
        } else {
            if (hasLock) {
                // A locked door stays shut for an empty hand or any non-key item.
                if (isLocked) {
                    if (!world.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("Door is locked!"));
                    }
                    // The locked sound is played outside the field_72995_K test, unlike the toggle
                    // sound.
                    world.func_72908_a(x, y, z, "amnesia:door.BarDoorLocked", 0.5F, 1.0F);
                } else {
                    if (!world.field_72995_K) {
                        // The new value always goes to the lower half (y, or y-1 from the top),
                        // followed by func_147458_c over the same range.
                        if ((meta & 8) == 0) {
                            world.func_72921_c(x, y, z, newMeta, 2);
                            world.func_147458_c(x, y, z, x, y, z);
                        } else {
                            world.func_72921_c(x, y - 1, z, newMeta, 2);
                            world.func_147458_c(x, y - 1, z, x, y, z);
                        }
                        world.func_72908_a(x, y, z, "amnesia:door.BarDoor", 0.5F, 1.0F);
                    }
                }
            } else {
                // With no lock the door toggles exactly as an unlocked one does.
                if (!world.field_72995_K) {
                    if ((meta & 8) == 0) {
                        world.func_72921_c(x, y, z, newMeta, 2);
                        world.func_147458_c(x, y, z, x, y, z);
                    } else {
                        world.func_72921_c(x, y - 1, z, newMeta, 2);
                        world.func_147458_c(x, y - 1, z, x, y, z);
                    }
                    world.func_72908_a(x, y, z, "amnesia:door.BarDoor", 0.5F, 1.0F);
                }
            }
            return true;
        }
    }

    @Override
    public void func_150014_a(World world, int x, int y, int z, boolean powered) {
        int meta = this.func_150012_g(world, x, y, z);
        boolean open = (meta & 4) != 0;
        // Only this half's isLocked is read, so both halves must carry the same value, as the key
        // branch in func_149727_a keeps them.
        TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
        boolean isLocked = TEDoor.isLocked;
        // Acts only when the open bit disagrees with powered, so repeated calls with the same
        // state change nothing; a locked door ignores the signal entirely.
        if (open != powered) {
            int newMeta = meta & 7;
            newMeta ^= 4;
            if (!isLocked) {
                if (!world.field_72995_K) {
                    if ((meta & 8) == 0) {
                        world.func_72921_c(x, y, z, newMeta, 2);
                        world.func_147458_c(x, y, z, x, y, z);
                    } else {

                        world.func_72921_c(x, y - 1, z, newMeta, 2);
                        world.func_147458_c(x, y - 1, z, x, y, z);
                    }
                    world.func_72908_a(x, y, z, "amnesia:door.BarDoor", 0.5F, 1.0F);
                }
            }
        }
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        // Only the lower half (bit 8 clear) yields the BarDoor item; the top half yields null.
        return (meta & 8) != 0 ? null : Amnesia.BarDoor;
    }

    public Item func_149694_d(World par1World, int par2, int par3, int par4) {
        return Amnesia.BarDoor;
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(Amnesia.BarDoor);
    }

    @Override
    public void func_149651_a(IIconRegister iconregister) {
        // Only index 0 is registered; index 1 wraps it in IconFlipped with the first flag set,
        // giving the copy chosen when flip is true.
        topIcon = new IIcon[2];
        bottomIcon = new IIcon[2];
        topIcon[0] = iconregister.func_94245_a("amnesia:bar_door_top");
        bottomIcon[0] = iconregister.func_94245_a("amnesia:bar_door_bottom");


        topIcon[1] = new IconFlipped(topIcon[0], true, false);
        bottomIcon[1] = new IconFlipped(bottomIcon[0], true, false);
    }
}

/*
 * Two-block door with the same metadata layout, lock handling and toggling as the bar door,
 * differing in its textures and sounds and in sending no message to a player without
 * field_75098_d. A click with an Amnesia.Key sets or clears the lock in both halves'
 * TileEntityDoor, or opens the key GUI on an unlocked-type door. An empty-hand click or a changed
 * powered flag toggles the open bit in the lower half unless the door is locked. The side texture
 * is mirrored per facing, open state and bit 16.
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

public class BlockBasementDoor extends AmnesiaBlockDoor{
    /**
     * Index 0 is the registered texture and index 1 its flipped copy; both stay null until
     * func_149651_a runs.
     */
    private IIcon[] topIcon;
    private IIcon[] bottomIcon;

    public BlockBasementDoor(Material material) {
        super(material);
        float halfWidth = 0.5F;
        float height = 1.0F;
        this.func_149672_a(field_149766_f);
        // With halfWidth 0.5 and height 1.0 the bounds cover the whole cube.
        this.func_149676_a(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, height, 0.5F + halfWidth);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Side and meta are ignored here; the unflipped bottom texture is always returned.
        return this.bottomIcon[0];
    }

    @Override
    public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) {
        // Top and bottom faces (sides 1 and 0) skip the flip logic.
        if (side != 1 && side != 0) {
            int meta = this.func_150012_g(access, x, y, z);
            // Bits 0-1 hold the facing, bit 4 the open flag, bit 8 the top-half flag and bit 16 an
            // extra flip flag.
            int facing = meta & 3;
            boolean open = (meta & 4) != 0;
            boolean flip = false;
            boolean top = (meta & 8) != 0;
            // For each facing one side is mirrored, and the side changes with the open flag;
            // facing 2 flips side 3 when open and side 4 when closed.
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

                // Bit 16 only affects a closed door and inverts every side's choice: closed facing
                // 2 with bit 16 shows side 4 unflipped and sides 2, 3 and 5 flipped.
                if ((meta & 16) != 0) {
                    flip = !flip;
                }
            }
            return top ? this.topIcon[flip?1:0] : this.bottomIcon[flip?1:0];
        } else {
            return this.bottomIcon[0];
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ){
        int meta = this.func_150012_g(world, x, y, z);
        // Masking with 7 drops the top and flip bits so the value fits the lower half; meta 9
        // (top, closed, facing 1) gives 1, then ^4 gives 5, open facing 1 written at y-1.
        int newMeta = meta & 7;
        newMeta ^= 4;
        // The cast requires a TileEntityDoor here, and only this half's lock state and name are
        // read.
        TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
        boolean isLocked = TEDoor.isLocked;
        boolean hasLock = TEDoor.hasLock;
        String doorName = TEDoor.doorName;

        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.Key) {
            if (hasLock) {
                // The door opens to the key only when its func_82833_r name equals doorName.
                if (player.func_71045_bC().func_82833_r().equals(doorName)) {
                    if (isLocked) {
                        if (!world.field_72995_K) {
                            // The partner half is at y+1 when bit 8 is clear and at y-1 when it is
                            // set; both get the same isLocked so either half can be read later.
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
                        // Runs outside the field_72995_K test; the held stack loses one item when
                        // Key.getConsume is true and field_75098_d is clear.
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
                // Without field_75098_d nothing happens at all, yet the click still returns true.
                if (player.field_71075_bZ.field_75098_d) {
                    Amnesia.proxy.openKeyGui(player, x, y, z, meta);
                }
            }
            return true;
        } else {
            if (hasLock) {
                if (isLocked) {
                    if (!world.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("Door is locked!"));
                    }
                    // The locked sound is not limited by field_72995_K, while the message is.
                    world.func_72908_a(x, y, z, "amnesia:door.WoodenDoorLocked", 0.5F, 1.0F);
                } else {
                    if (!world.field_72995_K) {
                        // Writes go to the lower half and are followed by func_147458_c over the
                        // same position range.
                        if ((meta & 8) == 0) {
                            world.func_72921_c(x, y, z, newMeta, 2);
                            world.func_147458_c(x, y, z, x, y, z);
                        } else {
                            world.func_72921_c(x, y - 1, z, newMeta, 2);
                            world.func_147458_c(x, y - 1, z, x, y, z);
                        }
                        world.func_72908_a(x, y, z, "amnesia:door.WoodenDoor1", 0.5F, 1.0F);
                    }
                }
            } else {
                // A door without a lock toggles on every empty-hand click.
                if (!world.field_72995_K) {
                    if ((meta & 8) == 0) {
                        world.func_72921_c(x, y, z, newMeta, 2);
                        world.func_147458_c(x, y, z, x, y, z);
                    } else {
                        world.func_72921_c(x, y - 1, z, newMeta, 2);
                        world.func_147458_c(x, y - 1, z, x, y, z);
                    }
                    world.func_72908_a(x, y, z, "amnesia:door.WoodenDoor1", 0.5F, 1.0F);
                }
            }
            return true;
        }
    }

    @Override
    public void func_150014_a(World world, int x, int y, int z, boolean powered) {
        int meta = this.func_150012_g(world, x, y, z);
        boolean open = (meta & 4) != 0;
        TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
        boolean isLocked = TEDoor.isLocked;
        // No change happens while open already equals powered, and isLocked, read from this half
        // only, blocks the toggle.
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
                    world.func_72908_a(x, y, z, "amnesia:door.WoodenDoor1", 0.5F, 1.0F);
                }
            }
        }
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // A top half (bit 8 set) gives null, so the BasementDoor item comes from the lower half
        // only.
        return (meta & 8) != 0 ? null : Amnesia.BasementDoor;
    }

    @Override
    public Item func_149694_d(World par1World, int par2, int par3, int par4) {
        return Amnesia.BasementDoor;
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(Amnesia.BasementDoor);
    }


    @Override
    public void func_149651_a(IIconRegister iconregister) {
        // Index 1 of each array is an IconFlipped view of index 0 with the first flag set, so
        // flipped and plain faces share one registered texture.
        topIcon = new IIcon[2];
        bottomIcon = new IIcon[2];
        topIcon[0] = iconregister.func_94245_a("amnesia:basement_door_top");
        bottomIcon[0] = iconregister.func_94245_a("amnesia:basement_door_bottom");


        topIcon[1] = new IconFlipped(topIcon[0], true, false);
        bottomIcon[1] = new IconFlipped(bottomIcon[0], true, false);
    }
}

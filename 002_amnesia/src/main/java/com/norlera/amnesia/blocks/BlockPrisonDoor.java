/*
 * A two-block prison door built the same way as the other door blocks. The open state sits in the
 * lower half's metadata, and a TileEntityDoor on each half holds the lock flags and a doorName. A
 * held Amnesia.Key whose display name equals doorName locks or unlocks both halves together, and
 * unlocking may use up the key. Plain clicks and func_150014_a swing the door only while it is
 * unlocked, each with the prison door sounds. Faces pick a top or bottom texture and a mirrored
 * copy from the metadata bits.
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

public class BlockPrisonDoor extends AmnesiaBlockDoor
{
	/**
	 * Slot 0 is the texture loaded in func_149651_a and slot 1 its mirror, so both are null until
	 * that method runs.
	 */
	private IIcon[] topIcon;
	private IIcon[] bottomIcon;

	public BlockPrisonDoor(Material mat)
	{
		super(mat);
		// Border 0.5 around the 0.5 centre spans 0.0 to 1.0 on x and z, and height 1.0 covers the
		// whole cell vertically.
		float border = 0.5F;
		float height = 1.0F;
		func_149672_a(field_149777_j);
		func_149676_a(0.5F - border, 0.0F, 0.5F - border, 0.5F + border, height, 0.5F + border);
	}
	/**
	 * Without world context every face shows the unmirrored bottom texture.
	 */
	@Override
	public IIcon func_149691_a(int side, int par2)
	{
		return this.bottomIcon[0];
	}
	/**
	 * Top and bottom faces bypass the metadata. Side faces decode facing from bits 0-1, open from
	 * bit 2, upper half from bit 3 and an extra mirror from 0x10.
	 */
	@Override
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
	{
		if ((side == 1) || (side == 0))
			return this.bottomIcon[0];
		int meta = func_150012_g(blockAccess, x, y, z);
		int direction = meta & 3;
		boolean isOpen = (meta & 4) != 0;
		boolean isRight = false;
		boolean isUpper = (meta & 8) != 0;
		// Exactly one side per facing is mirrored, and it differs between open and closed. For
		// example, meta 1 (direction 1, closed) on side 3 mirrors, giving bottomIcon[1].
		if (isOpen)
		{
			if ((direction == 0) && (side == 2))
				isRight = !isRight;
			else if ((direction == 1) && (side == 5))
				isRight = !isRight;
			else if ((direction == 2) && (side == 3))
				isRight = !isRight;
			else if ((direction == 3) && (side == 4))
				isRight = !isRight;
		}
		else
		{
			if ((direction == 0) && (side == 5))
				isRight = !isRight;
			else if ((direction == 1) && (side == 3))
				isRight = !isRight;
			else if ((direction == 2) && (side == 4))
				isRight = !isRight;
			else if ((direction == 3) && (side == 2))
				isRight = !isRight;
			// The 0x10 mirror is read only in the closed branch. On meta 0x11 side 3, it flips
			// isRight back to false.
			if ((meta & 0x10) != 0)
				isRight = !isRight;
		}
		return isUpper ? this.topIcon[(isRight ? 1 : 0)] : this.bottomIcon[(isRight ? 1 : 0)];
	}
	/**
	 * Every branch returns true. The key branch returns early, so the swing code below runs only
	 * when no key is held.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float par7, float par8, float par9)
	{
		int meta = func_150012_g(world, x, y, z);
		// For example, meta 12 (upper, direction 0, open) gives 12 & 7 = 4, then 4 ^ 4 = 0
		// (closed), and that value lands on the lower half.
		int newMeta = meta & 7;
		newMeta ^= 4;
		// Lock state and doorName are taken from the clicked half, and the cast expects a
		// TileEntityDoor there.
		TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
		boolean locked = TEDoor.isLocked;
		boolean hasLock = TEDoor.hasLock;
		String KeyID = TEDoor.doorName;
		if ((entityPlayer.func_71045_bC() != null) && (entityPlayer.func_71045_bC().func_77973_b() == Amnesia.Key))
		{
			if (hasLock)
			{
				// An exact, case-sensitive match between the key's display name and doorName is
				// required. Any other key only triggers the message below.
				if (entityPlayer.func_71045_bC().func_82833_r().equals(KeyID))
				{
					if (!locked)
					{
						// Locking sets the flag on this half and on its partner, which is y + 1
						// for a lower half and y - 1 for an upper half.
						if (!world.field_72995_K)
							if ((meta & 8) == 0)
							{
								((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = true;
								((TileEntityDoor) world.func_147438_o(x, y + 1, z)).isLocked = true;
								world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
							}
							else
							{
								((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = true;
								((TileEntityDoor) world.func_147438_o(x, y - 1, z)).isLocked = true;
								world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
							}
					}
					else
					{
						// Unlocking clears the flag on both halves the same way, and then the key
						// may be taken.
						if (!world.field_72995_K)
							if ((meta & 8) == 0)
							{
								((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = false;
								((TileEntityDoor) world.func_147438_o(x, y + 1, z)).isLocked = false;
								world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
							}
							else
							{
								((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked = false;
								((TileEntityDoor) world.func_147438_o(x, y - 1, z)).isLocked = false;
								world.func_72908_a(x, y, z, "amnesia:door.UnlockDoor", 0.8F, 1.0F);
							}
						if ((Key.getConsume(entityPlayer.func_71045_bC())) && (!entityPlayer.field_71075_bZ.field_75098_d))
							entityPlayer.field_71071_by.func_70448_g().field_77994_a--;
					}
				}
				else if (!world.field_72995_K)
					entityPlayer.func_146105_b(new ChatComponentText("The key isn't for this door!"));
			}
			else
			if (entityPlayer.field_71075_bZ.field_75098_d)
				Amnesia.proxy.openKeyGui(entityPlayer, x, y, z, meta);
			// For a lockless door, a key click opens the proxy key GUI only in creative and
			// otherwise does nothing.
			return true;
		}
		// A plain click swings the door when it has no lock or is unlocked, and is refused when it
		// is locked.
		if (hasLock)
		{
			if (!locked)
			{
				if (!world.field_72995_K)
				{
					if ((meta & 8) == 0)
					{
						// The open bit is written at the lower half and neighbours are notified
						// there. A click on the upper half redirects to y - 1.
						world.func_72921_c(x, y, z, newMeta, 2);
						world.func_147458_c(x, y, z, x, y, z);
					}
					else
					{
						world.func_72921_c(x, y - 1, z, newMeta, 2);
						world.func_147458_c(x, y - 1, z, x, y, z);
					}
					world.func_72908_a(x, y, z, "amnesia:door.PrisonDoor", 0.5F, 1.0F);
				}
			}
			else
			{
				if (!world.field_72995_K)
					entityPlayer.func_146105_b(new ChatComponentText("Door is locked!"));
				// Unlike the message, this sound call runs without the field_72995_K check.
				world.func_72908_a(x, y, z, "amnesia:door.PrisonDoorLocked", 0.5F, 1.0F);
			}
		}
		else
		{
			if (!world.field_72995_K)
			{
				if ((meta & 8) == 0)
				{
					world.func_72921_c(x, y, z, newMeta, 2);
					world.func_147458_c(x, y, z, x, y, z);
				}
				else
				{
					world.func_72921_c(x, y - 1, z, newMeta, 2);
					world.func_147458_c(x, y - 1, z, x, y, z);
				}
				world.func_72908_a(x, y, z, "amnesia:door.PrisonDoor", 0.5F, 1.0F);
			}
		}
		return true;
	}
	/**
	 * Compares the requested state par5 with the open bit and toggles only on a mismatch. For
	 * example, meta 4 (open) with par5 false gives newMeta 0. A locked door ignores the request.
	 */
	@Override
	public void func_150014_a(World world, int x, int y, int z, boolean par5)
	{
		int meta = func_150012_g(world, x, y, z);
		boolean open = (meta & 4) != 0;
		boolean locked = ((TileEntityDoor) world.func_147438_o(x, y, z)).isLocked;
		if (open != par5)
		{
			int newMeta = meta & 7;
			newMeta ^= 4;
			if (!locked && !world.field_72995_K)
			{
				if ((meta & 8) == 0)
				{
					world.func_72921_c(x, y, z, newMeta, 2);
					world.func_147458_c(x, y, z, x, y, z);
				}
				else
				{
					world.func_72921_c(x, y - 1, z, newMeta, 2);
					world.func_147458_c(x, y - 1, z, x, y, z);
				}
				world.func_72908_a(x, y, z, "amnesia:door.PrisonDoor", 0.5F, 1.0F);
			}
		}
	}
	/**
	 * Metadata with bit 8 set yields null, so only lower-half metadata returns Amnesia.PrisonDoor.
	 */
	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3)
	{
		return ((par1 & 8) != 0) ? null : Amnesia.PrisonDoor;
	}
	/**
	 * Returns Amnesia.PrisonDoor regardless of the block's metadata.
	 */
	@Override
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Amnesia.PrisonDoor;
	}
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		return new ItemStack(Amnesia.PrisonDoor);
	}
	/**
	 * Has to fill both arrays before func_149673_e can index them. Slot 1 of each array mirrors
	 * slot 0 horizontally through IconFlipped.
	 */
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.topIcon = new IIcon[2];
		this.bottomIcon = new IIcon[2];
		this.topIcon[0] = iconRegister.func_94245_a("amnesia:prison_door_top");
		this.bottomIcon[0] = iconRegister.func_94245_a("amnesia:prison_door_bottom");
		this.topIcon[1] = new IconFlipped(this.topIcon[0], true, false);
		this.bottomIcon[1] = new IconFlipped(this.bottomIcon[0], true, false);
	}
}

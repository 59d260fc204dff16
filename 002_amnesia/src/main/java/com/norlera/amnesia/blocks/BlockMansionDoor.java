/*
 * A two-block door whose open state lives in block metadata and whose lock state lives in a
 * TileEntityDoor at each half. Right-clicking with Amnesia.Key toggles the lock on both halves
 * when the key's display name matches the tile entity's doorName. A creative player holding a key
 * on a lockless door gets the key GUI instead. Without a key, the door swings unless it is locked.
 * Both func_149727_a and func_150014_a write the open bit only to the lower half, and the textures
 * are mirrored per face from two registered images.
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

public class BlockMansionDoor extends AmnesiaBlockDoor
{
	/**
	 * Index 0 holds the registered texture and index 1 its flipped copy. Both arrays are filled by
	 * func_149651_a and stay null until it runs.
	 */
	private IIcon[] topIcon;
	private IIcon[] bottomIcon;

	public BlockMansionDoor(Material mat)
	{
		super(mat);
		// With border 0.5 the bounds run from 0.0 to 1.0 on x and z and from 0.0 to height on y, a
		// full block cell.
		float border = 0.5F;
		float height = 1.0F;
		func_149672_a(field_149766_f);
		func_149676_a(0.5F - border, 0.0F, 0.5F - border, 0.5F + border, height, 0.5F + border);
	}
	/**
	 * With no world context, every side and metadata gets the plain bottom texture.
	 */
	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		return this.bottomIcon[0];
	}
	/**
	 * The texture comes from the combined metadata. Bits 0-1 give the facing, bit 2 (4) means
	 * open, bit 3 (8) picks the top texture, and bit 4 (0x10) adds one more mirror, but only while
	 * closed.
	 */
	@Override
	public IIcon func_149673_e(IBlockAccess par1World, int par2, int par3, int par4, int side)
	{
		// Sides 0 and 1 never use a flipped or top texture.
		if (side == 1 || side == 0)
			return this.bottomIcon[0];
		int meta = func_150012_g(par1World, par2, par3, par4);
		int direction = meta & 3;
		boolean isOpen = (meta & 4) != 0;
		boolean isRight = false;
		boolean isUpper = (meta & 8) != 0;
		// Each facing mirrors exactly one side, and which side it is depends on the open bit. For
		// example, meta 4 (direction 0, open) on side 2 sets isRight, so bottomIcon[1] is
		// returned.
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
			else if (direction == 3 && (side == 2))
				isRight = !isRight;
			if ((meta & 0x10) != 0)
				isRight = !isRight;
		}
		return isUpper ? this.topIcon[(isRight ? 1 : 0)] : this.bottomIcon[(isRight ? 1 : 0)];
	}

	/**
	 * Returns true on every path, including key clicks that change nothing.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int par6, float par7, float par8, float par9)
	{
		int meta = func_150012_g(world, x, y, z);
		// Keeps the facing and open bits, drops the upper bit, then flips the open bit. For
		// example, meta 9 (upper, direction 1, closed) gives 9 & 7 = 1, then 1 ^ 4 = 5, and 5 is
		// written to the lower half.
		int newMeta = meta & 7;
		newMeta ^= 4;
		// The cast assumes a TileEntityDoor at the clicked half. The lock flags and the expected
		// key name are read only from this half.
		TileEntityDoor TEDoor = (TileEntityDoor) world.func_147438_o(x, y, z);
		boolean locked = TEDoor.isLocked;
		boolean hasLock = TEDoor.hasLock;
		String KeyID = TEDoor.doorName;
		// Holding a key always returns at the end of this block, so a key click never swings the
		// door.
		if ((entityPlayer.func_71045_bC() != null) && (entityPlayer.func_71045_bC().func_77973_b() == Amnesia.Key))
		{
			if (hasLock)
			{
				// The held item's display name must equal doorName exactly, case included.
				if (entityPlayer.func_71045_bC().func_82833_r().equals(KeyID))
				{
					if (!locked)
					{
						// Both halves get the same flag. The partner is one block up from a lower
						// half (bit 8 clear) and one block down from an upper half.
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
						// The key is taken only when unlocking and outside creative, and this check
						// runs regardless of field_72995_K.
						if (Key.getConsume(entityPlayer.func_71045_bC()) && !entityPlayer.field_71075_bZ.field_75098_d)
							entityPlayer.field_71071_by.func_70448_g().field_77994_a--;
					}
				}
				else if (!world.field_72995_K)
					entityPlayer.func_146105_b(new ChatComponentText("The key isn't for this door!"));
			}
			else
			if (entityPlayer.field_71075_bZ.field_75098_d)
				Amnesia.proxy.openKeyGui(entityPlayer, x, y, z, meta);
			// On a lockless door, only a creative player's key click does anything: meta is passed
			// to the proxy's key GUI.
			return true;
		}
		// Without a key, a lockless or unlocked door swings, while a locked door only sends a
		// message and plays the locked sound.
		if (hasLock)
		{
			if (!locked)
			{
				if (!world.field_72995_K)
				{
					if ((meta & 8) == 0)
					{
						// The open bit is written at the lower half, and neighbours of that
						// position are notified with the clicked block as source. A click on the
						// upper half therefore targets y - 1.
						world.func_72921_c(x, y, z, newMeta, 2);
						world.func_147458_c(x, y, z, x, y, z);
					}
					else
					{
						world.func_72921_c(x, y - 1, z, newMeta, 2);
						world.func_147458_c(x, y - 1, z, x, y, z);
					}
					world.func_72908_a(x, y, z, "amnesia:door.WoodenDoor2", 0.5F, 1.0F);
				}
			}
			else
			{
				if (!world.field_72995_K)
					entityPlayer.func_146105_b(new ChatComponentText("Door is locked!"));
				// This sound call sits outside the field_72995_K check, so it runs whichever value
				// that flag has.
				world.func_72908_a(x, y, z, "amnesia:door.WoodenDoorLocked", 0.5F, 1.0F);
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
				world.func_72908_a(x, y, z, "amnesia:door.WoodenDoor2", 0.5F, 1.0F);
			}
		}
		return true;
	}
	/**
	 * Swings the door when the requested state par5 differs from the current open bit. For
	 * example, meta 0 with par5 true gives newMeta 4. A locked door ignores the request, with the
	 * lock read from the tile entity at the given position.
	 */
	@Override
	public void func_150014_a(World world, int par2, int par3, int par4, boolean par5)
	{
		int meta = func_150012_g(world, par2, par3, par4);
		boolean open = (meta & 4) != 0;
		boolean locked = ((TileEntityDoor) world.func_147438_o(par2, par3, par4)).isLocked;
		if (open != par5)
		{
			int newMeta = meta & 7;
			newMeta ^= 4;
			if (!locked && !world.field_72995_K)
			{
				if ((meta & 8) == 0)
				{
					world.func_72921_c(par2, par3, par4, newMeta, 2);
					world.func_147458_c(par2, par3, par4, par2, par3, par4);
				}
				else
				{
					world.func_72921_c(par2, par3 - 1, par4, newMeta, 2);
					world.func_147458_c(par2, par3 - 1, par4, par2, par3, par4);
				}
				world.func_72908_a(par2, par3, par4, "amnesia:door.WoodenDoor2", 0.5F, 1.0F);
			}
		}
	}

	/**
	 * Returns null when bit 8 of the metadata is set, so only a lower-half value yields
	 * Amnesia.MansionDoor.
	 */
	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3)
	{
		return ((par1 & 8) != 0) ? null : Amnesia.MansionDoor;
	}

	/**
	 * Gives the same item whatever half or metadata is at the position.
	 */
	@Override
	public Item func_149694_d(World world, int par2, int par3, int par4)
	{
		return Amnesia.MansionDoor;
	}
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		return new ItemStack(Amnesia.MansionDoor);
	}

	/**
	 * Must run before func_149673_e indexes the arrays. Index 1 wraps index 0 in IconFlipped,
	 * flipped on the horizontal axis only (true, false).
	 */
	@Override
	public void func_149651_a(IIconRegister par1IIconRegister)
	{
		this.topIcon = new IIcon[2];
		this.bottomIcon = new IIcon[2];
		this.topIcon[0] = par1IIconRegister.func_94245_a("amnesia:mansion_door_top");
		this.bottomIcon[0] = par1IIconRegister.func_94245_a("amnesia:mansion_door_bottom");
		this.topIcon[1] = new IconFlipped(this.topIcon[0], true, false);
		this.bottomIcon[1] = new IconFlipped(this.bottomIcon[0], true, false);
	}
}

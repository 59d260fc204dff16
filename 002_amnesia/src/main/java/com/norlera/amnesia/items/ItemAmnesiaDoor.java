package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Door item shared by the four door items. Used on the top of a block it places both halves of
 * its door, as the host's door item does, and one item is used up.
 */
public class ItemAmnesiaDoor extends Item {
	private Block door;

	public ItemAmnesiaDoor(Block door, String icon)
	{
		this.door = door;
		this.field_77777_bU = 1;
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:" + icon);
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only the top face takes a door; the lower half goes in the block above it.
		if (side != 1)
		{
			return false;
		}
		// From here, y is the lower half and y + 1 is the upper half.
		y++;
		// Both halves need the player's edit permission. The door block checks the room for both
		// halves and the solid block under them.
		if (!player.func_82247_a(x, y, z, side, itemstack) || !player.func_82247_a(x, y + 1, z, side, itemstack)
				|| !this.door.func_149742_c(world, x, y, z))
		{
			return false;
		}
		// Facing 0..3 from the player's yaw, as the host's door item computes it.
		int facing = MathHelper.func_76128_c(((player.field_70177_z + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
		ItemDoor.func_150924_a(world, x, y, z, facing, this.door);
		// The item is used up only after both halves are placed.
		--itemstack.field_77994_a;
		return true;
	}
}

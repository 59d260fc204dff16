/*
 * Models a key item whose name, consume flag and glint flag live in its tag under three "Amnesia."
 * keys. setKey writes all three together, and each getter falls back to "Key" or false when its
 * key is absent. The display name always comes from getKeyName. A right-click with both
 * func_70093_af() and field_75098_d true resets the stack to the defaults.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class
Key extends Item
{
	/**
	 * These statics hold whatever value a getter last read from any Key stack. They are shared by
	 * all stacks, and setKey's same-named parameters shadow them without writing them.
	 */
	public static boolean consumeKey;
	public static boolean hasEffect;
	public static String input;
	
	public
	Key()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:Key");
	}
	
	@Override
    public String //getItemStackDisplayName
    func_77653_i(ItemStack itemstack)
    {
        // If the stack carries a "display" compound with a "Name" entry, that Name is overwritten
        // with the key name. Either way, the key name is what gets returned.
        if (itemstack.field_77990_d != null && itemstack.field_77990_d.func_150297_b("display", 10))
        {
            NBTTagCompound nbttagcompound = itemstack.field_77990_d.func_74775_l("display");

            if (nbttagcompound.func_150297_b("Name", 8))
            {
                nbttagcompound.func_74778_a("Name", getKeyName(itemstack));
            }
        }

       return getKeyName(itemstack);
    }
	
	@Override
	public boolean
	func_77636_d( ItemStack i ) //hasEffect
	{
		return ( getEffect(i) );
	}
	
	@Override
	public ItemStack
	func_77659_a( ItemStack i, World world, EntityPlayer player) //onItemRightClick
	{
		if ( player.func_70093_af() )
		{
			if ( player.field_71075_bZ.field_75098_d )
			{
				// Because setKey replaces the whole tag, this reset also drops the "display"
				// compound and any other keys.
				setKey(i, "Key", false, false);
			}
		}
		return i;
	}
	
	public static void
	setKey( ItemStack i, String input, boolean consumeKey, boolean hasEffect )
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Amnesia.KeyName", input);
		tag.func_74757_a("Amnesia.ConsumeKey", consumeKey);
		tag.func_74757_a("Amnesia.HasEffect", hasEffect);
		i.func_77982_d(tag);
	}
	
	public static boolean
	getEffect( ItemStack i )
	{
		// Each key is checked separately, so a tag that has "Amnesia.KeyName" but no
		// "Amnesia.HasEffect" still yields false here.
		if ( i.func_77942_o() && i.func_77978_p().func_74764_b("Amnesia.HasEffect") )
		{
			NBTTagCompound tag = i.func_77978_p();
			hasEffect = tag.func_74767_n("Amnesia.HasEffect");
			return ( hasEffect );
		}
		else
		{
			return false;
		}	
	}
	
	public static boolean
	getConsume( ItemStack i )
	{
		if ( i.func_77942_o() && i.func_77978_p().func_74764_b("Amnesia.ConsumeKey") )
		{
			NBTTagCompound tag = i.func_77978_p();
			consumeKey = tag.func_74767_n("Amnesia.ConsumeKey");
			return consumeKey;
		}
		else
		{
			return false;
		}	
	}
	
	public static String
	getKeyName( ItemStack i )
	{
		// A stack tagged by setKey(i, "Cellar", true, false) returns "Cellar"; a stack with no tag
		// returns "Key".
		if ( i.func_77942_o() && i.func_77978_p().func_74764_b("Amnesia.KeyName") )
		{
			NBTTagCompound tag = i.func_77978_p();
			input = tag.func_74779_i("Amnesia.KeyName");
			return input;
		}
		else
		{
			return "Key";
		}	
	}
}

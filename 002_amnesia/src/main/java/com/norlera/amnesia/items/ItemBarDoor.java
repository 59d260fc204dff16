/*
 * Bar door item: ItemAmnesiaDoor placing Amnesia.BarDoorBlock with icon amnesia:BarDoor.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

public class ItemBarDoor extends ItemAmnesiaDoor {

	public ItemBarDoor()
	{
		super(Amnesia.BarDoorBlock, "BarDoor");
	}
}

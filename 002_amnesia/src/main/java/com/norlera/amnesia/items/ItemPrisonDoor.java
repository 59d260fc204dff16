/*
 * Door item for Amnesia.PrisonDoorBlock, handed to ItemAmnesiaDoor as "PrisonDoor".
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

public class ItemPrisonDoor extends ItemAmnesiaDoor {

	public ItemPrisonDoor()
	{
		super(Amnesia.PrisonDoorBlock, "PrisonDoor");
	}
}

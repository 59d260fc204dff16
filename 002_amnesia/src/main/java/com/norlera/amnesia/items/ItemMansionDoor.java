/*
 * Door item for Amnesia.MansionDoorBlock, handed to ItemAmnesiaDoor as "MansionDoor".
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

public class ItemMansionDoor extends ItemAmnesiaDoor {

	public ItemMansionDoor()
	{
		super(Amnesia.MansionDoorBlock, "MansionDoor");
	}
}

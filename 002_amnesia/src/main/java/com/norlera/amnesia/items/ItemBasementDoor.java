/*
 * Door item for Amnesia.BasementDoorBlock, handed to ItemAmnesiaDoor as "BasementDoor".
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

public class ItemBasementDoor extends ItemAmnesiaDoor {

	public ItemBasementDoor()
	{
		super(Amnesia.BasementDoorBlock, "BasementDoor");
	}
}

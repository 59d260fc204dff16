/*
 * Keeps a door's lock flags, display name and owner name, saves them under "Amnesia."-prefixed
 * keys and restores them on load. Its packet wraps this tile in a TileEntityDoorMessageHandler
 * sent through Amnesia.snw. The tile opts out of per-tick updates.
 */
package com.norlera.amnesia.tileentity;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.TileEntityDoorMessageHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;

public class TileEntityDoor extends TileEntity {
	public boolean isLocked = false;
	public boolean hasLock = false;
	public String doorName = "Door";
	/**
	 * Both names keep these defaults until a saved tag is read.
	 */
	public String ownerName ="SAMPLEOWNER";

	public TileEntityDoor() {

	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74757_a("Amnesia.isLocked", this.isLocked);
		tag.func_74757_a("Amnesia.hasLock", this.hasLock);
		tag.func_74778_a("Amnesia.doorName", this.doorName);
		tag.func_74778_a("Amnesia.ownerName", this.ownerName);

	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// These keys must match the ones written above exactly, or saved doors load with different
		// values.
		this.isLocked = tag.func_74767_n("Amnesia.isLocked");
		this.hasLock = tag.func_74767_n("Amnesia.hasLock");
		this.doorName = tag.func_74779_i("Amnesia.doorName");
		this.ownerName = tag.func_74779_i("Amnesia.ownerName");
	}

	public boolean canUpdate() {
		return false;
	}

	public Packet func_145844_m() {
		return Amnesia.snw.getPacketFrom(new TileEntityDoorMessageHandler(this));
	}

}

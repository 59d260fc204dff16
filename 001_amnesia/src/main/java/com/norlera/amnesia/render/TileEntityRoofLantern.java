/*
 * Declares a TileEntity subtype with no fields or overrides of its own.
 */
package com.norlera.amnesia.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRoofLantern extends TileEntity {

}

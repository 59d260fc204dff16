/*
 * Declares a TileEntity subtype that the oil renderer casts to.
 */
package com.norlera.amnesia.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityOil extends TileEntity {

}

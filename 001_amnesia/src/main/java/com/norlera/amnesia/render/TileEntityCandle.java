/*
 * Declares a TileEntity subtype that the candle renderer casts to.
 */
package com.norlera.amnesia.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCandle extends TileEntity {

}
